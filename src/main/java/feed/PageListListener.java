/*
 * Callbacks for a page list's refresh, load, item changes and errors.
 */
package feed;

import java.util.List;

public interface PageListListener<MODEL> {
    void onRefreshed(List<MODEL> oldList);

    void onLoaded(List<MODEL> items);

    void onItemsChanged(List<MODEL> oldItems);

    void onError(boolean firstLoad,Throwable throwable);
}
