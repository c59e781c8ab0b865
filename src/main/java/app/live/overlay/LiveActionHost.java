/*
 * Declares a plugin that tests whether a live stream feed is supported and opens an item holder at
 * a list position in an activity. It also returns list items by position or as the page context,
 * and both of those returns are marked non-null.
 */
package app.live.overlay;

import android.app.Activity;

import com.kuaishou.android.model.feed.LiveStreamFeed;

import holder.ItemHolder;
import item.ListItem;
import androidx.annotation.NonNull;
import plugin.Plugin;

public interface LiveActionHost extends Plugin {
    @NonNull ListItem getPageContext();
    boolean isSupported(@NonNull LiveStreamFeed liveStreamFeed);
    void open(@NonNull Activity activity, @NonNull ItemHolder itemHolder, int position);
    @NonNull ListItem getItem(int itemPosition);
}
