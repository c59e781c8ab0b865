package app.event;

import io.reactivex.Observable;

/**
 * Typed event bus: events are posted once or kept as sticky (latest per class) and observed by
 * class (app.analytics.RxEventBus).
 */
public interface EventBus {

    void clear();

    void post(Event event);

    void postSticky(Event event);

    void removeSticky(Class<?> clazz);

    <T extends Event> Observable<T> observe(Class<T> eventType);

    <T extends Event> Observable<T> observeSticky(Class<T> eventType);
}
