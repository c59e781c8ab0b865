package router;

import android.app.Activity;

import com.google.gson.annotations.SerializedName;

import annotations.BackgroundTask;
import annotations.Tag;

import app.bridge3.BridgeCallback;
import app.bridge3.BridgeModule;

import crm.LaunchParams;

import tabmodel.RedDotModel;

/**
 * Bridge that the app's React Native pages call for the host: app and user info, the side panel,
 * preloading, album permission, tab red dots and scheduled launch tasks.
 */
public interface RouterBridge extends BridgeModule {

    @Override
    default String getModuleName() {
        return getName();
    }

    String getName();

    @BackgroundTask(value = "onPageCreate", forceMainThread = true)
    void onPageCreate(Activity activity);

    @BackgroundTask(value = "scheduleTask", forceMainThread = true)
    void scheduleTask(Activity activity, @Tag LaunchParams launchParams);

    @BackgroundTask("getAppInfo")
    void getAppInfo(Activity activity, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask(value = "getInfo", forceMainThread = true)
    void getInfo(Activity activity, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask(value = "operatePanel", forceMainThread = true)
    void operatePanel(Activity activity, @Tag OperateParams operateParams);

    @BackgroundTask("preload")
    void preload(Activity activity, @Tag ExtraParams extraParams, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask(value = "requestAlbumPermission", forceMainThread = true)
    void requestAlbumPermission(Activity activity, @Tag AlbumParams params, BridgeCallback<Object> callback);

    @BackgroundTask(value = "updateRedDot", forceMainThread = true)
    void updateRedDot(Activity activity, @Tag RedDotModel redDotModel, BridgeCallback<Object> bridgeCallback);

    @BackgroundTask("hasAlbumPermission")
    void hasAlbumPermission(Activity activity, @Tag AlbumParams params, BridgeCallback<Object> bridgeCallback);

    /** Which permission group a page asks about ("album"). */
    class AlbumParams {
        @SerializedName("type")
        public String mType;
    }

    /** "open" or "close" the side panel. */
    class OperateParams {
        @SerializedName("operate")
        public String mOperate;
    }

    /** Free-form extra values of a preload call. */
    class ExtraParams {
        @SerializedName("extra")
        public String mExtra;
    }
}
