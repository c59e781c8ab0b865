package app.eventbus;

import com.kwai.platform.keventbus.KEventBus;

/**
 * Event bus operations built on KEventBus. Subscriptions can select events by type, or by key and
 * type (and end by key), and sticky events can be stored by key or looked up by type.
 */
public interface EventBusApi {

    <T> void subscribe(Class<T> eventType, EventCallback<T> callback);

    <T> void unsubscribe(String key, EventCallback<T> callback);

    <T> void putSticky(String key, T data);

    <T> void subscribeWithThreadMode(Class<T> eventType,
                                     KEventBus.ThreadMode threadMode,
                                     boolean async,
                                     int priority,
                                     EventCallback<T> callback);

    /**
     * Removes a sticky event by its key. The type-based removeStickyEvent covers events stored by
     * type.
     */
    void removeStickyByKey(String key);

    /**
     * 获取粘性事件
     *
     * @param <T> 事件数据类型参数
     * @return 事件数据
     */
    <T> T getSticky(Class<T> eventType);

    /**
     * 移除粘性事件
     * 基于事件类型移除粘性事件
     *
     * @param eventType 要移除的事件类型
     */
    <T> void removeStickyEvent(Class<T> eventType);

    <T> T getStickyOrNull(Class<T> eventType);

    /**
     * Checks registrations made through register. An object passed to unregister should no longer
     * be reported as registered.
     */
    boolean isRegistered(Object subscriber);

    /**
     * 注册订阅者
     *
     * @param subscribeMe 订阅对象
     */
    void register(Object subscribeMe);

    /**
     * 清除所有事件订阅者
     */
    void clearSubscribers();

    /**
     * 订阅带键的事件，同时匹配 key 和 eventType
     *
     * @param key       事件键
     * @param eventType 事件类型
     * @param callback  事件回调，接收事件数据包装对象
     * @param <T>       事件类型参数
     */
    <T> void subscribeWithKeyAndType(
        String key,
        Class<T> eventType,
        EventCallback<KEventBus.EventData<T>> callback);

    /**
     * 清除所有粘性事件
     */
    void clearStickyEvents();

    /**
     * 订阅特定键和事件类型的事件，支持指定线程模式
     *
     * @param key        事件键
     * @param eventType  事件类型
     * @param threadMode 线程模式
     * @param callback   事件回调
     * @param <T>        事件类型参数
     */
    <T> void subscribeWithKeyThreadMode(
        String key,
        Class<T> eventType,
        KEventBus.ThreadMode threadMode,
        EventCallback<KEventBus.EventData<T>> callback);

    /**
     * 订阅所有类型的事件
     *
     * @param callback 事件回调
     * @param <T>      事件类型参数
     */
    <T> void subscribeAll(EventCallback<T> callback);

    /**
     * 订阅粘性事件
     *
     * @param eventType 事件类型
     * @param callback  事件回调
     * @param <T>       事件类型参数
     */
    <T> void subscribeSticky(Class<T> eventType, EventCallback<T> callback);

    /**
     * Pairs with register. Objects that were registered should be unregistered when they stop
     * listening.
     */
    void unregister(Object subscriber);
}
