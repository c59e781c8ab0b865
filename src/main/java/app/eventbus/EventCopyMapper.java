/*
 * RxJava Function that turns a KEventBus.EventData into a new EventData built from the same key
 * and data. The class keeps no state, so the shared INSTANCE can serve every stream.
 */
package app.eventbus;

import com.kwai.platform.keventbus.KEventBus;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

/**
 * 事件拷贝映射器
 * 用于创建事件数据的副本
 *
 * @param <T> 事件数据类型参数
 * @param <R> 事件数据类型参数
 */
public final class EventCopyMapper<T, R> implements Function {
    public static final EventCopyMapper INSTANCE = new EventCopyMapper<>();

    /**
     * 创建事件数据的副本
     *
     * @param o 原始事件数据
     * @return 原始数据的副本
     */
    @Override
    public Object apply(Object o) {
        // Input that is not an EventData fails here with ClassCastException.
        KEventBus.EventData data = (KEventBus.EventData) o;
        Object patchResult = PatchProxy.applyOneRefs(data, this, EventCopyMapper.class, "1");
        KEventBus.EventData copy;
        // PatchProxyResult.class marks "no result". Any other value is cast and returned in place
        // of the new wrapper.
        if (patchResult != PatchProxyResult.class) {
            copy = (KEventBus.EventData) patchResult;
        } else {
            copy = new KEventBus.EventData<>(data.getKey(), data.getData());
        }
        return copy;
    }
}
