package router;

import android.app.Activity;

import com.google.gson.annotations.SerializedName;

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

    void onPageCreate(Activity activity);

    void scheduleTask(Activity activity, LaunchParams launchParams);

    void getAppInfo(Activity activity, BridgeCallback<Object> bridgeCallback);

    void getInfo(Activity activity, BridgeCallback<Object> bridgeCallback);

    void operatePanel(Activity activity, OperateParams operateParams);

    void preload(Activity activity, ExtraParams extraParams, BridgeCallback<Object> bridgeCallback);

    void requestAlbumPermission(Activity activity, AlbumParams params, BridgeCallback<Object> callback);

    void updateRedDot(Activity activity, RedDotModel redDotModel, BridgeCallback<Object> bridgeCallback);

    void hasAlbumPermission(Activity activity, AlbumParams params, BridgeCallback<Object> bridgeCallback);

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
