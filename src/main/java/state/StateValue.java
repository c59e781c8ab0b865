package state;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

/** A value that can be read, set and watched; watchers get the current value first. */
public class StateValue<T> {
    private final BehaviorSubject<T> subject;

    public StateValue(T initial) {
        subject = BehaviorSubject.createDefault(initial);
    }

    public T get() {
        return subject.getValue();
    }

    public void set(T value) {
        subject.onNext(value);
    }

    public Observable<T> observe() {
        return subject.distinctUntilChanged();
    }
}
