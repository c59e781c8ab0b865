/*
 * Each setItems call walks a window that starts at the owner's current position. It asks the owner
 * to prefetch each object it has not handed over before, and logs the index under the owner's
 * name.
 */
package prefetch.core.impl;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import app.prefetch.BaseDataSourcePrefetcher;
import app.prefetch.log.PrefetchLog;
import prefetch.core.PrefetchHelper;
import prefetch.params.PrefetchParams;

/**
 * Prefetches, of the items given, the params' count of items from the prefetcher's current position on,
 * each item once.
 */
public class PrefetchHelperImpl<T> implements PrefetchHelper<T> {
    private final BaseDataSourcePrefetcher<T> owner;
    private final PrefetchParams params;
    /**
     * Membership is by identity: equal but distinct objects are both prefetched, and the same
     * object at a new index is not. release empties the set.
     */
    private final Set<T> prefetched = Collections.newSetFromMap(new IdentityHashMap<>());

    public PrefetchHelperImpl(BaseDataSourcePrefetcher<T> owner, PrefetchParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void setItems(List<T> items) {
        // A negative position is treated as 0.
        int from = Math.max(owner.getCurrentPosition(), 0);
        // With position 5 and prefetchCount 3, a 10-item list covers indices 5 to 7, while a
        // 6-item list covers only 5. A position past the end, or a count of 0, does nothing.
        int to = Math.min(items.size(), from + params.prefetchCount);
        for (int i = from; i < to; i++) {
            T item = items.get(i);
            // add returns false for an object already prefetched, which skips it.
            if (prefetched.add(item)) {
                PrefetchLog.debugTagged(owner.getName(), "prefetch item " + i);
                owner.prefetchItem(item);
            }
        }
    }

    @Override
    public void release() {
        prefetched.clear();
    }
}
