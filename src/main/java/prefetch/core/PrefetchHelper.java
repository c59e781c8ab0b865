package prefetch.core;

import java.util.List;

/** Prefetches the items of a list ahead of its prefetcher's current position. */
public interface PrefetchHelper<T> {
    /** The list's current items; those ahead of the current position not yet prefetched are prefetched. */
    void setItems(List<T> items);

    /** Forgets what was prefetched. */
    void release();
}
