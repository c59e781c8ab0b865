/*
 * Generic callback receiving a list of items once they are loaded.
 */
package app.list;

import java.util.List;

public interface ListConsumer<TItem> {
    void onItemsLoaded(List<TItem> items);
}
