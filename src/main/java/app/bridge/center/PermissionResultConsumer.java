/*
 * Handles the permission answer for a third-party download. Granted starts
 * CommonBridgeImpl.startDownload with the stored activity, params and callback. Denied reports
 * failure with the localized denied message.
 */
package app.bridge.center;

import android.app.Activity;

import bridgebeans.DownloadThirdPartyParams;
import app.bridge3.BridgeCallback;
import com.kuaishou.llcrm.R;
import permission.model.Permission;

import com.kwai.bridge.common.CommonBridgeImpl;

import io.reactivex.functions.Consumer;

/**
 * 处理权限申请结果，授权后开始下载
 */
public final class PermissionResultConsumer implements Consumer {

    public final CommonBridgeImpl bridge;
    public final Activity activity;
    public final DownloadThirdPartyParams params;
    public final BridgeCallback callback;

    public PermissionResultConsumer(CommonBridgeImpl bridge, Activity activity, DownloadThirdPartyParams params, BridgeCallback callback) {
        this.bridge = bridge;
        this.activity = activity;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void accept(Object it) {
        Permission permission = (Permission) it;
        if (permission.granted) {
            // On this path startDownload receives null as its request context.
            bridge.startDownload(null, activity, params, callback);
        } else {
            // Reading the denied message needs a non-null activity.
            bridge.notifyDownloadFailed(callback, params, activity.getString(R.string.bridge_download_permission_denied));
        }
    }
}
