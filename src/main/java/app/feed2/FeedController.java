/*
 * Commands a feed can receive: toggle loading, show or hide, bind a device, select an item, show a
 * message, retry.
 */
package app.feed2;

import app.item.FeedItem;
import app.screencast.DeviceInfo;

public interface FeedController {

    void setLoading(boolean loading);

    void show();

    void hide();

    void bind(DeviceInfo item);

    void select(FeedItem item);

    void showMessage(String message);

    void retry();
}
