package lifecycle;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/** Ends a stream when its owner's lifecycle reaches the given event. */
public final class LifecycleBinder {
    private LifecycleBinder() {
    }

    public static <T, E> ObservableTransformer<T, T> bindUntil(Observable<E> lifecycle, E event) {
        return upstream -> upstream.takeUntil(lifecycle.filter(event::equals));
    }
}
