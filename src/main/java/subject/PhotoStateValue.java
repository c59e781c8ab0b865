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

    /** Ends the stream; observers get the states already sent, then completion. */
    public void onComplete() {
        states.onComplete();
    }

    /** Ends the stream with error; observers waiting for a state get it. */
    public void onError(Throwable error) {
        states.onError(error);
    }

    /** The latest state, or the next one when none came yet; the error when the stream failed. */
    public io.reactivex.Single<T> firstOrError() {
        return states.firstOrError();
    }

    /** The states, read only. */
    public Observable<T> hide() {
        return states.hide();
    }
}
