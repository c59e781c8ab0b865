/*
 * Plugin hooks for feed actions, navigation, clickability checks and feed time, and for comparing,
 * replacing or updating feeds.
 */
package ad.commercial.ui;

import android.app.Activity;

import com.kwai.framework.model.feed.BaseFeed;

import calrario.binding.ViewBinder;
import feedevent.PluginLoaderContext;
import plugin.Plugin;

public interface FeedAdCallback extends Plugin {
    /**
     * Both arguments carry NonNull; isFeedClickable takes the same pair plus a type, all unmarked.
     */
    void onFeedAction(@androidx.annotation.NonNull Activity activity, @androidx.annotation.NonNull String entityId);

    void onFeedCompare(BaseFeed feed, BaseFeed newFeed);

    long getFeedTime(BaseFeed feed);

    boolean isFeedClickable(Activity activity, String entityId, String entityType);

    void onFeedNavigate(Activity activity, String url, String from, String tag);

    void onFeedListChanged(ViewBinder binder, boolean pullToRefresh, boolean needRefresh);

    void onFeedUpdate(PluginLoaderContext pluginLoaderContext, boolean mixFeed, boolean updateHeader);

    void onFeedReplace(BaseFeed feed, BaseFeed newFeed, boolean refreshHeader);
}
