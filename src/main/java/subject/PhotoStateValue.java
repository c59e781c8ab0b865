package subject;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * A stream of states: each new state goes to the observers, and a new observer gets the latest.
 */
public final class PhotoStateValue<T> {

    final BehaviorSubject<T> states = BehaviorSubject.create();

    public static <T> PhotoStateValue<T> create() {
        return new PhotoStateValue<>();
    }

    public void onNext(T state) {
        states.onNext(state);
    }

    /** The states, read only. */
    public Observable<T> hide() {
        return states.hide();
    }
}
