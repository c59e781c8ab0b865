/*
 * Single-method callback that receives the feed item that was clicked.
 */
package app.feed2;

import app.item.FeedItem;

public interface ItemListener {
    void onItemClick(FeedItem item);
}
