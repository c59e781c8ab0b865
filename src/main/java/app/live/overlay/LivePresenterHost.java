/*
 * Declares a plugin that gives a page context and a state holder and attaches to an activity. It
 * also tests feed support, opens an item holder at a position, resets itself and returns its
 * presenter.
 */
package app.live.overlay;

import android.app.Activity;

import com.kuaishou.android.model.feed.LiveStreamFeed;
import com.smile.gifmaker.mvps.presenter.PresenterV2;

import holder.ItemHolder;
import item.ListItem;
import plugin.Plugin;

public interface LivePresenterHost extends Plugin {
    ListItem getPageContext();
    app.live.LiveStateHolder getStateHolder();
    void attach(Activity activity);
    boolean isSupported(LiveStreamFeed liveStreamFeed);
    void open(Activity activity, ItemHolder itemHolder, int position);
    void reset();
    PresenterV2 getPresenter();
}
