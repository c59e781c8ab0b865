package event;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** The app's event center: what is posted reaches the observers of its class. */
public final class EventCenter {

    public static final EventCenter INSTANCE = new EventCenter();

    private final Subject<Object> events = PublishSubject.create().toSerialized();

    private EventCenter() {
    }

    public void post(Object event) {
        events.onNext(event);
    }

    public <T> Observable<T> observe(Class<T> eventClass) {
        return events.ofType(eventClass);
    }
}
