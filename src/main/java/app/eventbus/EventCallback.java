package app.eventbus;

/**
 * 事件回调接口
 * @param <T> 事件数据的类型
 */
public interface EventCallback<T> {
    /**
     * 事件触发时的回调方法
     * @param data 事件携带的数据
     */
    void onEvent(T data);
}
