/*
 * Emits one stored sticky event, cast to the requested event type, to each subscriber, and never
 * completes, so a stream merged with live relay events stays open.
 */
package app.analytics;

import app.event.Event;

import com.kwai.robust.PatchProxy;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class StickyEventSource<T> implements ObservableOnSubscribe<T> {
    public final Class eventType;

    public final Object stickyEvent;

    @Override
    public final void subscribe(ObservableEmitter<T> observableEmitter) {
        if(PatchProxy.applyVoidOneRefs(observableEmitter, this, StickyEventSource.class, "1")){
            return;
        }
        // Class.cast returns null for a null input, and then nothing is emitted.
        Event event = (Event)this.eventType.cast(this.stickyEvent);
        if (event != null)
            observableEmitter.onNext((T)event);
    }

    public StickyEventSource(Class eventType, Object stickyEvent) {
        this.eventType = eventType;
        this.stickyEvent = stickyEvent;
    }
}
