/*
 * Keeps recent items in a primary bounded queue and moves items that leave it, when the isNeedKeep
 * predicate accepts them, into a secondary bounded queue. The move happens in the listener
 * installed on primary, so it covers both overflow eviction and an explicit remove on primary.
 * putIfAbsent and mergeFrom write only into primary; secondary fills solely through that listener
 * and, having no listener of its own, drops its oldest items silently when full.
 */
package app.cache;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.functions.Function1;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Two generation queue: entries evicted from the primary queue that should be kept
 * move to the secondary queue.
 */
public final class TwoGenerationCache<E> {
    public final BoundedQueue<E> primary;
    public final BoundedQueue<E> secondary;

    public TwoGenerationCache(int primarySize, int secondarySize, Function1<? super E, Boolean> isNeedKeep) {
        Intrinsics.checkNotNullParameter(isNeedKeep, "isNeedKeep");
        BoundedQueue.Companion companion = BoundedQueue.Companion;
        this.primary = companion.createQueue(primarySize);
        BoundedQueue<E> createQueue = companion.createQueue(secondarySize);
        this.secondary = createQueue;
        this.primary.setListener(new EntryRemovedListener<E>() {
            @Override
            public final void entryRemoved(E item) {
                if (PatchProxy.applyVoidOneRefs(item, this, getClass(), "1")) {
                    return;
                }
                // Null items and items failing isNeedKeep are dropped; addIfAbsent keeps secondary
                // free of duplicates.
                if (item != null && isNeedKeep.invoke(item).booleanValue()) {
                    TwoGenerationCache<E> twoGenerationCache = TwoGenerationCache.this;
                    BoundedQueueKt.addIfAbsent(twoGenerationCache.secondary, item);
                }
            }
        });
    }

    public final void clear() {
        if (PatchProxy.applyVoid(null, this, TwoGenerationCache.class, "6")) {
            return;
        }
        // clear on either queue empties its deque without going through entryRemoved, so nothing
        // moves into secondary while clearing.
        this.secondary.clear();
        this.primary.clear();
    }

    public final ArrayList<E> snapshot() {
        Object apply = PatchProxy.apply(null, this, TwoGenerationCache.class, "7");
        if (apply != PatchProxyResult.class) {
            return (ArrayList) apply;
        }
        ArrayList<E> arrayList = new ArrayList<>();
        // Secondary comes first, then primary, each from oldest to newest, so the list runs from
        // older kept items to the newest ones.
        arrayList.addAll(this.secondary);
        arrayList.addAll(this.primary);
        return arrayList;
    }

    public final boolean putIfAbsent(E e) {
        Object applyOneRefs = PatchProxy.applyOneRefs(e, this, TwoGenerationCache.class, "3");
        // Only primary is checked, so an item already kept in secondary can be added again and
        // then appear twice in snapshot.
        return applyOneRefs != PatchProxyResult.class ? ((Boolean) applyOneRefs).booleanValue() : BoundedQueueKt.addIfAbsent(this.primary, e);
    }

    public final boolean mergeFrom(TwoGenerationCache<E> twoGenerationCache) {
        Object applyOneRefs = PatchProxy.applyOneRefs(twoGenerationCache, this, TwoGenerationCache.class, "5");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(twoGenerationCache, "elements");
        // The other cache's secondary goes in before its primary so its newest items end up last;
        // anything pushed out of this primary flows to this secondary through the listener.
        // Duplicates are not filtered, and the non-short-circuit | makes sure both addAll calls
        // run.
        boolean addAll = this.primary.addAll(twoGenerationCache.secondary);
        return this.primary.addAll(twoGenerationCache.primary) | addAll;
    }
}
