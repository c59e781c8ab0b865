/*
 * An event bus built on a serialized PublishRelay, plus a map that holds the last sticky event of
 * each exact event class. post pushes an event only to current subscribers. postSticky first
 * records the event by its runtime class and then posts it. observe filters the relay by type,
 * while observeSticky also replays the recorded event of that class. clear and removeSticky drop
 * recorded sticky events but leave the relay and its subscribers as they are.
 */
package app.analytics;

import app.event.Event;
import app.event.EventBus;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RxEventBus implements EventBus {

    public final Map<Class<?>, Object> stickyEvents;
    public final Relay<Object> relay;
    
    public RxEventBus() {
        // toSerialized lets several threads call accept concurrently without emissions
        // overlapping.
        Relay<Object> serializedRelay = PublishRelay.create().toSerialized();
        this.relay = serializedRelay;
        this.stickyEvents = (Map<Class<?>, Object>)(new ConcurrentHashMap());
    }

    @Override
    public void clear() {
        if(PatchProxy.applyVoid(null, this, RxEventBus.class, "5"))
        {
            return;
        }
        stickyEvents.clear();
    }

    @Override
    public void post(Event event) {
        if(PatchProxy.applyVoidOneRefs(event, this, RxEventBus.class, "1"))
        {
            return;
        }

        relay.accept(event);
    }

    @Override
    public void postSticky(Event event) {
        if(PatchProxy.applyVoidOneRefs(event, this, RxEventBus.class, "3"))
        {
            return;
        }

        // Keyed by getClass(), so a later sticky event of the same class replaces the earlier one.
        // A subclass instance is stored under the subclass, not under its parent.
        stickyEvents.put(event.getClass(), (Object)event);
        post(event);
    }

    @Override
    public void removeSticky(Class<?> clazz) {
        if(PatchProxy.applyVoidOneRefs(clazz, this, RxEventBus.class, "6"))
        {
            return;
        }

        stickyEvents.remove(clazz);
    }

    @Override
    public <T extends Event> Observable<T> observe(Class<T> eventType) {
        Object obj = PatchProxy.applyOneRefs(eventType, this, RxEventBus.class, "2");
        if (obj != PatchProxyResult.class) {
            return (Observable<T>) obj;
        } else {
            return relay.ofType(eventType);
        }
    }

    @Override
    public <T extends Event> Observable<T> observeSticky(Class<T> eventType) {
        Object obj = PatchProxy.applyOneRefs(eventType, this, RxEventBus.class, "4");
        if (obj != PatchProxyResult.class) {
            return (Observable<T>) obj;
        } else {
            Observable<T> observable = this.relay.ofType(eventType);
            // The lookup happens when observeSticky is called, not at subscription, so the
            // returned Observable replays whatever was stored at this moment.
            Object stickyEvent = stickyEvents.get(eventType);
            if(stickyEvent != null) {
                // Replay the stored sticky event to the new subscriber alongside live events
                StickyEventSource<T> eventSource = new StickyEventSource<T>(eventType, stickyEvent);
                observable = observable.mergeWith(Observable.create(eventSource));
            }
            return observable;
        }
    }

}
