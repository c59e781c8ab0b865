/*
 * Receives single, double and long-press gestures on a feed item; only a single click carries a
 * source string.
 */
package app.feed.action;

import android.app.Activity;

import com.kwai.framework.model.feed.BaseFeed;

public interface FeedClickListener {
    void onClick(Activity activity, BaseFeed feed, String source);
    void onDoubleClick(Activity activity, BaseFeed feed);
    void onLongPress(Activity activity, BaseFeed feed);
}
