/*
 * One process-wide serialized PublishSubject: post feeds it, and observe hands out a filtered
 * view.
 */
package events;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** Hands the kgi engine's channel events to whoever observes them. */
public final class ChannelEventBus {
    public static final ChannelEventBus instance = new ChannelEventBus();

    private final Subject<Object> events = PublishSubject.create().toSerialized();

    private ChannelEventBus() {
    }

    public void post(Object event) {
        events.onNext(event);
    }

    public <T> Observable<T> observe(Class<T> type) {
        // ofType passes instances of the type, subclasses included; subscribers miss events posted
        // before they subscribed.
        return events.ofType(type);
    }
}
