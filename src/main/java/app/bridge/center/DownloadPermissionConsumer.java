/*
 * Runs when the storage permission request answers for a JS download. A granted permission starts
 * the download through CommonBridgeImpl with the stored request, activity, params and callback. A
 * denial reports a failure carrying the localized denied message. As an RxJava Consumer, accept
 * receives the Permission as a plain Object.
 */
package app.bridge.center;

import android.app.Activity;

import com.kuaishou.llcrm.R;
import com.kwai.bridge.common.CommonBridgeImpl;
import com.kwai.feature.api.platform.bridge.beans.JsDownloadParams;

import bridge.context.BridgeContext;
import app.bridge3.BridgeCallback;
import permission.model.Permission;
import toast.impl.ToastPopup;

import io.reactivex.functions.Consumer;

/**
 * 处理权限申请结果，授权后开始下载
 */
public final class DownloadPermissionConsumer implements Consumer {

    public final CommonBridgeImpl bridge;
    public final JsDownloadParams downloadParams;
    public final BridgeContext request;
    public final Activity activity;
    public final BridgeCallback callback;

    public DownloadPermissionConsumer(CommonBridgeImpl bridge, JsDownloadParams downloadParams, BridgeContext request, Activity activity, BridgeCallback callback) {
        this.bridge = bridge;
        this.downloadParams = downloadParams;
        this.request = request;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void accept(Object it) {
        Permission permission = (Permission) it;
        if (permission.granted) {
            if (downloadParams != null) {
                bridge.startDownload(request, activity, downloadParams, callback);
            } else {
                // With permission granted but no download params, only a toast is shown and the
                // callback is never called.
                ToastPopup.makeText(R.style.style_toast_alert, R.string.bridge_operation_failed);
            }
        } else {
            // The denied message is read from the activity, so the activity must be non-null.
            // downloadParams is passed even when it is null.
            bridge.notifyDownloadFailed(callback, downloadParams, activity.getString(R.string.bridge_download_permission_denied));
        }
    }
}
