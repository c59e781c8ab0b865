package com.jakewharton.rxrelay2;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

/**
 * Stand-in for RxRelay's Relay (library not served by the registry): an Observable that is also a
 * Consumer, accepting values and never terminating.
 */
public abstract class Relay<T> extends Observable<T> implements Consumer<T> {

    @Override
    public abstract void accept(T value);

    public abstract boolean hasObservers();

    public final Relay<T> toSerialized() {
        if (this instanceof SerializedRelay) {
            return this;
        }
        return new SerializedRelay<>(this);
    }

    static final class SerializedRelay<T> extends Relay<T> {
        private final Relay<T> actual;

        SerializedRelay(Relay<T> actual) {
            this.actual = actual;
        }

        @Override
        public synchronized void accept(T value) {
            actual.accept(value);
        }

        @Override
        public boolean hasObservers() {
            return actual.hasObservers();
        }

        @Override
        protected void subscribeActual(io.reactivex.Observer<? super T> observer) {
            actual.subscribe(observer);
        }
    }
}
