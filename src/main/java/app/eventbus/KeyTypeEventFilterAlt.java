/*
 * Predicate over KEventBus.EventData that passes an event when both its key and its payload's
 * exact runtime class equal the values stored at construction. A non-sentinel PatchProxy result
 * replaces that check.
 */
package app.eventbus;

import com.kwai.platform.keventbus.KEventBus;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Predicate;

import java.util.Objects;

/**
 * 事件过滤器类：同时匹配 key 和 eventType
 * 用于过滤特定键和特定类型的事件
 *
 * @param <T> 事件类型参数
 */
public final class KeyTypeEventFilterAlt<T> implements Predicate {
    /** 要匹配的事件键 */
    public final String key;
    /** 要匹配的事件类型 */
    public final Class eventType;

    /**
     * 判断事件是否匹配指定的 key 和 eventType
     *
     * @param o 事件数据包装对象
     * @return 如果事件的 key 和类型都匹配，则返回 true
     */
    @Override
    public boolean test(Object o) {
        KEventBus.EventData event = (KEventBus.EventData) o;
        Object patchResult = PatchProxy.applyOneRefs(event, this, KeyTypeEventFilterAlt.class, "1");
        boolean matches;
        // Any result other than the PatchProxyResult.class sentinel is unboxed as the match
        // decision.
        if (patchResult != PatchProxyResult.class) {
            matches = (Boolean) patchResult;
        } else {
            // A null key on both sides counts as equal.
            if (Objects.equals(event.getKey(), key)) {
                Object data = event.getData();
                // Subclasses do not match; for eventType List, an ArrayList payload is rejected. A
                // null payload matches only a null eventType.
                if (Objects.equals(data != null ? data.getClass() : null, eventType)) {
                    return true;
                }
            }
            matches = false;
        }
        return matches;
    }

    public KeyTypeEventFilterAlt(String key, Class eventType) {
        this.key = key;
        this.eventType = eventType;
    }
}
