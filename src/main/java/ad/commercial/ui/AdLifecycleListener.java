/*
 * Plugin hooks that follow foreground and background changes, bind to a PresenterV2, and receive
 * feed changes and updated photo lists with a refresh flag.
 */
package ad.commercial.ui;

import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.ArrayList;

import feedevent.PluginLoaderContext;
import plugin.Plugin;

public interface AdLifecycleListener extends Plugin {
    void bindLifecycle(PresenterV2 presenterV2);

    boolean isForeground();

    void onBackground();

    void onFeedChanged(PluginLoaderContext pluginLoaderContext);

    void onForeground();

    void onPhotosUpdated(ArrayList<QPhoto> list, boolean refresh);
}
