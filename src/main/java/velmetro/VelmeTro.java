/*
 * A bridge module contract for advertising actions: reporting ad logs, opening video feed pages,
 * starting playback, saving images, and fetching ad info, page JSON and request parameters. Each
 * method carries a BackgroundTask name that matches its own name, and results go back through the
 * BridgeCallback argument. Most calls receive the current Activity plus a params object marked
 * with Tag.
 */
package velmetro;

import android.app.Activity;

import annotations.BackgroundTask;
import annotations.Tag;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;

import androidx.annotation.NonNull;

import adlog.AdLogAction;

import adparams.AdInfoParams;
import adparams.AdLogParams;
import adparams.CommercialLogParams;
import adparams.FansTopLivePlayParams;
import adparams.NeoAdVideoParams;
import adparams.PageJsonParams;
import adparams.VideoFeedListPageParams;
import adparams.VideoFeedPageParams;

public interface VelmeTro extends BridgeModule {
    @BackgroundTask("adFlashArrive")
    void adFlashArrive(Activity activity, @Tag @NonNull String params, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask("velviLio")
    void velviLio(Activity activity, @Tag @NonNull CommercialLogParams params, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask("getAdInfo")
    void getAdInfo(Activity activity, @Tag @NonNull AdInfoParams params, BridgeCallback<Object> bridgeCallback);

    /**
     * Takes neither an Activity nor params, only the callback.
     */
    @BackgroundTask("getEapiRequestParams")
    void getEapiRequestParams(BridgeCallback<Object> bridgeCallback);

    /**
     * This is the only call whose callback is typed to String, and one of two calls without an
     * Activity.
     */
    @BackgroundTask("getPageJSON")
    void getPageJSON(@Tag PageJsonParams params, BridgeCallback<String> bridgeCallback);

    @BackgroundTask("isLivePluginAvailable")
    void isLivePluginAvailable(Activity activity, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask("openVideoFeedListPage")
    void openVideoFeedListPage(Activity activity, @Tag VideoFeedListPageParams params, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask("openVideoFeedPage")
    void openVideoFeedPage(Activity activity, @Tag VideoFeedPageParams params, BridgeCallback<Object> bridgeCallback);

    @Override // app.bridge3.BridgeModule
    @NonNull
    String getModuleName();

    @BackgroundTask("reportAdLog")
    void reportAdLog(Activity activity, @Tag @NonNull AdLogParams params, BridgeCallback<Object> bridgeCallback);

    /**
     * Unlike reportAdLog, this takes an AdLogAction, the same type LiveEventHandler.handleEvent
     * accepts.
     */
    @BackgroundTask("reportAdLogAction")
    void reportAdLogAction(Activity activity, @Tag @NonNull AdLogAction params, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask("saveImageWithUrl")
    void saveImageWithUrl(Activity activity, @Tag @NonNull String params, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask("startFansTopLivePlay")
    void startFansTopLivePlay(Activity activity, @Tag @NonNull FansTopLivePlayParams params, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask("startNeoAdVideo")
    void startNeoAdVideo(Activity activity, @Tag @NonNull NeoAdVideoParams params, BridgeCallback<Object> bridgeCallback);
}
