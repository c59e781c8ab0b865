/*
 * Plugin that supplies an InitModule and receives photo show and click events together with their
 * hosting activity, plus feed change, selection, bind and removal events.
 */
package seltario;

import startup.InitModule;
import com.kwai.framework.model.feed.BaseFeed;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import plugin.Plugin;

public interface FeedCallback extends  Plugin{
    InitModule getInitCallback();
    void onPhotoShow(GifshowActivity gifshowActivity, QPhoto qPhoto);
    void onPhotoClick(GifshowActivity gifshowActivity, QPhoto qPhoto);
    void onFeedChanged(BaseFeed baseFeed);
    void onFeedSelected(BaseFeed baseFeed, boolean z);
    void onFeedBind(BaseFeed baseFeed);
    void onFeedRemoved(BaseFeed baseFeed);
}
