package eventhub;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** An app-wide stream of events: post sends an event to everyone observing at that moment. */
public final class RxEventHub {
    public static final RxEventHub hub = new RxEventHub();

    private final Subject<Object> events = PublishSubject.create().toSerialized();

    public void post(Object event) {
        events.onNext(event);
    }

    public Observable<Object> observe() {
        return events;
    }
}
