/*
 * Callback set a feed owner implements to hear about loading, item changes, refreshes, the
 * attached controller, loaded device data and page selection.
 */
package app.feed2;

import app.item.FeedItem;
import app.screencast.DeviceInfo;

import java.util.List;

public interface FeedCallback {

    void onLoad();

    void onItemsChanged(List<? extends FeedItem> items);

    void onRefresh();

    void onControllerAttached(FeedController controller);

    void onDataLoaded(List<DeviceInfo> items);

    void onPageSelected(int position);

}
