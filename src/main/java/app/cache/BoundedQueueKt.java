/*
 * Adds an element to a BoundedQueue only when no equal element is already present, returning false
 * for a duplicate and otherwise the result of add.
 */
package app.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

public final class BoundedQueueKt {
    public static final <E> boolean addIfAbsent(BoundedQueue<E> boundedQueue, E e) {
        Object apply = PatchProxy.applyTwoRefs(boundedQueue, e, null, BoundedQueueKt.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        Intrinsics.checkNotNullParameter(boundedQueue, "$this$addIfAbsent");
        // A null element makes contains throw before anything is added.
        if (boundedQueue.contains(e)) {
            return false;
        }
        return boundedQueue.add(e);
    }
}
