/*
 * Generic feed list exposing its count plus display, cached and full item lists; replaceItems
 * swaps the items and the cached items together.
 */
package feed.snapshot;

import androidx.annotation.NonNull;

import java.util.List;

public interface FeedList<MODEL> {
    int getCount();

    List<MODEL> getDisplayItems();

    @NonNull
    List<MODEL> getCachedItems();

    void replaceItems(List<MODEL> items, List<MODEL> cachedItems);

    List<MODEL> getItems();
}
