/*
 * Plugin that gives the home feed its init module, player control, click listener and action
 * handler, and takes intents, dialog requests and scan tags from the host.
 */
package app.feed.action;

import android.app.Activity;

import app.bridge3.BridgeCallback;

import bridge.context.BridgeContext;

import com.kwai.framework.init.HomeCreateInitModule;
import com.smile.gifmaker.mvps.presenter.PresenterV2;
import com.velbeno.gifshow.activity.GifshowActivity;

import dialog.DialogSpec;

import plugin.Plugin;

public interface HomeFeedHost extends Plugin {
    HomeCreateInitModule createInitModule();
    PlayerControl getPlayerControl();
    void bindPresenter(PresenterV2 presenter);

    FeedClickListener getClickListener();
    FeedActionHandler getActionHandler();
    boolean handleIntent(GifshowActivity activity, int intent, String data);

    /**
     * Dialog results go back through the BridgeCallback rather than as a return value.
     */
    void openDialog(BridgeContext ctx, Activity activity, DialogSpec dialogSpec, BridgeCallback<Object> callback);
    void onTag(String scanResult);
}
