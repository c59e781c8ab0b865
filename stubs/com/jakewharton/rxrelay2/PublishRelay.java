package com.jakewharton.rxrelay2;

import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

/**
 * Stand-in for RxRelay's PublishRelay (library not served by the registry): hands each accepted
 * value to the current subscribers only; no error or completion is ever emitted.
 */
public final class PublishRelay<T> extends Relay<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    private PublishRelay() {
    }

    public static <T> PublishRelay<T> create() {
        return new PublishRelay<>();
    }

    @Override
    public void accept(T value) {
        if (value == null) {
            throw new NullPointerException("value == null");
        }
        subject.onNext(value);
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
