/*
 * Declares plugin hooks that build and page feed items, supply a PresenterV2, and react when feed
 * entries are bound, inserted, removed, refreshed or updated. The boolean arguments mark refresh,
 * player page, last item or new feed.
 */
package ad.commercial.ui;

import com.smile.gifmaker.mvps.presenter.PresenterV2;

import java.util.ArrayList;

import calrario.binding.ViewBinder;
import feeddata.FeedData;
import feedevent.FeedItem;
import feedevent.PluginLoaderContext;
import feedlist.ListItem;
import plugin.Plugin;

public interface AdFeedController extends Plugin {
    ArrayList<?> buildFeedItems(FeedData data);

    ListItem loadFeedPage(int pageIndex, boolean isRefresh, boolean isPlayer);

    PresenterV2 getFeedPresenter();

    void onFeedBind(PluginLoaderContext pluginLoaderContext);

    void onFeedInsert(ViewBinder binder);

    void onFeedRemove(FeedItem item);

    void refreshFeedItem(PluginLoaderContext pluginLoader, boolean refreshList, boolean isLastItem);

    void updateFeedList(ViewBinder binder, boolean isLastItem, boolean isNewFeed);
}
