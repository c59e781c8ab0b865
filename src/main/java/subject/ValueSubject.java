/*
 * Wraps a BehaviorSubject so one object can act both as an Observable and as an Observer. Every
 * Observer call is forwarded to the inner subject, and each subscriber is attached to that subject
 * directly, so it gets the latest value first.
 */
package subject;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

/** A stream that keeps its latest value: observers get it at once, then each new one. */
public class ValueSubject<T> extends Observable<T> implements Observer<T> {
    private final BehaviorSubject<T> subject;

    public ValueSubject() {
        subject = BehaviorSubject.create();
    }

    /**
     * RxJava rejects a null initial value here.
     */
    public ValueSubject(T initialValue) {
        subject = BehaviorSubject.createDefault(initialValue);
    }

    /**
     * Returns null before the first value when the no-argument constructor was used, and also
     * after completion or error.
     */
    public T getValue() {
        return subject.getValue();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        subject.onError(e);
    }

    @Override
    public void onComplete() {
        subject.onComplete();
    }
}
