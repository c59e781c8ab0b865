package feed.snapshot;

import d0.a_2;

import java.util.List;

public interface FeedList<MODEL> {
    int getCount();

    List<MODEL> getDisplayItems();

    /**
     * Cached items are kept apart from display items; replaceItems sets both together.
     */
    @a_2
    List<MODEL> getCachedItems();

    void replaceItems(List<MODEL> items, List<MODEL> cachedItems);

    List<MODEL> getItems();
}
