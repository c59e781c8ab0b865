/*
 * A LinkedList with a fixed capacity that evicts from the head: add, and offer through it, pop the
 * oldest element before appending once size reaches maxSize. Each overridden method first asks
 * PatchProxy for a replacement result and runs its own body only when PatchProxyResult.class comes
 * back.
 */
package app.dispatch;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedList;

public final class BoundedLinkedQueue<E> extends LinkedList<E> {
    public final int maxSize;

    public BoundedLinkedQueue(int maxSize) {
        this.maxSize = maxSize;
    }

    public int getSize() {
        // size() and getSize() both end in LinkedList.size(), and the capacity check in add reads
        // size(), so a patched size changes when eviction happens.
        Object apply = PatchProxy.apply(null, this, BoundedLinkedQueue.class, "5");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : super.size();
    }

    @Override
    public final int size() {
        Object apply = PatchProxy.apply(null, this, BoundedLinkedQueue.class, "6");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : getSize();
    }

    @Override
    public boolean offer(E e) {
        Object applyOneRefs = PatchProxy.applyOneRefs(e, this, BoundedLinkedQueue.class, "2");
        return applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue() : add(e);
    }

    @Override
    public final E remove(int i) {
        if (PatchProxy.isSupport(BoundedLinkedQueue.class)) {
            Object applyOneRefs = PatchProxy.applyOneRefs(i, this, BoundedLinkedQueue.class, "4");
            if (applyOneRefs != PatchProxyResult.class) {
                return (E) applyOneRefs;
            }
        }
        // remove(int) goes through removeAt to LinkedList.remove(int), so each of the two methods
        // has its own patch point.
        return (E) removeAt(i);
    }

    public Object removeAt(int i) {
        if (PatchProxy.isSupport(BoundedLinkedQueue.class)) {
            Object applyOneRefs = PatchProxy.applyOneRefs(i, this, BoundedLinkedQueue.class, "3");
            if (applyOneRefs != PatchProxyResult.class) {
                return applyOneRefs;
            }
        }
        return super.remove(i);
    }

    @Override
    public boolean add(E e) {
        Object applyOneRefs = PatchProxy.applyOneRefs(e, this, BoundedLinkedQueue.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        // Drops the oldest element once the queue is full
        if (size() >= this.maxSize) {
            // Example with maxSize 50: holding 50 elements, add pops the head (removeFirst),
            // leaving 49, then appends, so size stays 50 and the newest element sits at the tail.
            pop();
        }
        return super.add(e);
    }
}
