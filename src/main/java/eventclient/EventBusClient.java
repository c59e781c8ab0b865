package eventclient;

import com.kwai.platform.keventbus.KEventBus;

import org.greenrobot.eventbus.EventBus;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;

import app.eventbus.EventBusApi;
import app.eventbus.EventCallback;
import app.eventbus.EventCopyMapper;
import app.eventbus.EventCopyMapperAlt;
import app.eventbus.KeyTypeEventFilter;
import app.eventbus.KeyTypeEventFilterAlt;
import app.eventbus.MainThreadScheduler;
import app.eventbus.StickyEventObservable;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * One event bus client: callbacks subscribe to the events posted on it (by type, or by key and type),
 * sticky events live in KEventBus's shared sticky map, and annotated subscriber objects register
 * with the client's greenrobot bus.
 */
public final class EventBusClient implements EventBusApi {
    private final Subject<Object> events = PublishSubject.create().toSerialized();
    private final CompositeDisposable subscriptions = new CompositeDisposable();
    private final EventBus subscribers = EventBus.builder().build();
    /** The key-and-type subscriptions by key and callback, so that unsubscribe can end them. */
    private final Map<List<Object>, Disposable> keyed = new ConcurrentHashMap<>();

    /** Posts an event to the callbacks subscribed to its type. */
    public void post(Object event) {
        events.onNext(event);
    }

    @Override
    public <T> void subscribe(Class<T> eventType, EventCallback<T> callback) {
        subscriptions.add(events.ofType(eventType).subscribe(callback::onEvent));
    }

    /** Ends the callback's key-and-type subscription to the key. */
    @Override
    public <T> void unsubscribe(String key, EventCallback<T> callback) {
        Disposable subscription = keyed.remove(Arrays.asList(key, callback));
        if (subscription != null) {
            subscriptions.remove(subscription);
        }
    }

    /** Keeps the data as the key's sticky event and posts it under the key. */
    @Override
    public <T> void putSticky(String key, T data) {
        KEventBus.stickyEvents.put(key, data);
        post(new KEventBus.Event<>(key, data));
    }

    @Override
    public <T> void subscribeWithThreadMode(Class<T> eventType, KEventBus.ThreadMode threadMode, boolean async,
            int priority, EventCallback<T> callback) {
        Observable<T> typed = events.ofType(eventType);
        subscriptions.add(on(typed, async ? KEventBus.ThreadMode.ASYNC : threadMode).subscribe(callback::onEvent));
    }

    @Override
    public void removeStickyByKey(String key) {
        KEventBus.stickyEvents.remove(key);
    }

    /** The sticky event of the type; throws when there is none. */
    @Override
    public <T> T getSticky(Class<T> eventType) {
        T sticky = getStickyOrNull(eventType);
        if (sticky == null) {
            throw new NoSuchElementException("no sticky event of " + eventType.getName());
        }
        return sticky;
    }

    @Override
    public <T> void removeStickyEvent(Class<T> eventType) {
        KEventBus.stickyEvents.remove(eventType);
    }

    @Override
    public <T> T getStickyOrNull(Class<T> eventType) {
        Object sticky = KEventBus.stickyEvents.get(eventType);
        return eventType.isInstance(sticky) ? eventType.cast(sticky) : null;
    }

    @Override
    public boolean isRegistered(Object subscriber) {
        return subscribers.isRegistered(subscriber);
    }

    @Override
    public void register(Object subscribeMe) {
        subscribers.register(subscribeMe);
    }

    /** Ends every callback subscription made on this client. */
    @Override
    public void clearSubscribers() {
        subscriptions.clear();
        keyed.clear();
    }

    @Override
    public <T> void subscribeWithKeyAndType(String key, Class<T> eventType,
            EventCallback<KEventBus.EventData<T>> callback) {
        Disposable subscription = events.ofType(KEventBus.EventData.class)
                .filter(new KeyTypeEventFilter<T>(key, eventType))
                .map(EventCopyMapper.INSTANCE)
                .subscribe(event -> callback.onEvent((KEventBus.EventData<T>) event));
        subscriptions.add(subscription);
        keyed.put(Arrays.asList(key, callback), subscription);
    }

    @Override
    public void clearStickyEvents() {
        KEventBus.stickyEvents.clear();
    }

    @Override
    public <T> void subscribeWithKeyThreadMode(String key, Class<T> eventType, KEventBus.ThreadMode threadMode,
            EventCallback<KEventBus.EventData<T>> callback) {
        Observable<Object> matching = events.ofType(KEventBus.EventData.class)
                .filter(new KeyTypeEventFilterAlt<T>(key, eventType))
                .map(EventCopyMapperAlt.INSTANCE);
        subscriptions.add(on(matching, threadMode).subscribe(event -> callback.onEvent((KEventBus.EventData<T>) event)));
    }

    @Override
    public <T> void subscribeAll(EventCallback<T> callback) {
        subscriptions.add(events.subscribe(event -> callback.onEvent((T) event)));
    }

    /** The sticky event of the type first, when there is one, then the events posted later. */
    @Override
    public <T> void subscribeSticky(Class<T> eventType, EventCallback<T> callback) {
        subscriptions.add(Observable.wrap(new StickyEventObservable<T>(eventType))
                .concatWith(events.ofType(eventType))
                .subscribe(callback::onEvent));
    }

    @Override
    public void unregister(Object subscriber) {
        subscribers.unregister(subscriber);
    }

    private static <T> Observable<T> on(Observable<T> source, KEventBus.ThreadMode threadMode) {
        switch (threadMode) {
            case MAIN:
                return source.observeOn(MainThreadScheduler.INSTANCE);
            case BACKGROUND:
                return source.observeOn(Schedulers.single());
            case ASYNC:
                return source.observeOn(Schedulers.io());
            default:
                return source;
        }
    }
}
