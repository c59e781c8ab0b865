package com.velbeno.gifshow.util.rx;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus on RxJava 2. post hands an event to every current subscriber of its type (or
 * a supertype); subscribers choose the thread they are called on with ThreadMode. Events are not
 * kept: a subscriber sees only events posted after it subscribed.
 */
public final class RxBus {

    public static final RxBus INSTANCE = new RxBus();

    /** Thread a subscriber receives events on. */
    public enum ThreadMode {
        /** The posting thread, synchronously inside post. */
        POSTING,
        /** The main thread. */
        MAIN,
        /** A background thread (the io pool). */
        BACKGROUND,
        /** A computation pool thread. */
        ASYNC
    }

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public void post(Object event) {
        if (event != null) {
            // A post waits for one that another thread is handing out, so that it reaches the POSTING
            // subscribers on its own thread, inside post.
            synchronized (bus) {
                bus.onNext(event);
            }
        }
    }

    public <T> Observable<T> toObservable(Class<T> eventType) {
        return toObservable(eventType, ThreadMode.POSTING);
    }

    public <T> Observable<T> toObservable(Class<T> eventType, ThreadMode threadMode) {
        Observable<T> events = bus.ofType(eventType);
        if (threadMode == null) {
            return events;
        }
        switch (threadMode) {
            case MAIN:
                return events.observeOn(AndroidSchedulers.mainThread());
            case BACKGROUND:
                return events.observeOn(Schedulers.io());
            case ASYNC:
                return events.observeOn(Schedulers.computation());
            case POSTING:
            default:
                return events;
        }
    }

    public boolean hasObservers() {
        return bus.hasObservers();
    }
}
