/*
 * Observable source that never emits, completes or errors, so a timeout applied to it fires once
 * the time elapses unless disposed first.
 */
package poi;

import io.reactivex.ObservableEmitter;

import io.reactivex.ObservableOnSubscribe;

public final class NoopObserver implements ObservableOnSubscribe {
    public static final NoopObserver INSTANCE = new NoopObserver();

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        // do nothing
    }
}
