/*
 * Fills a caller-supplied ScanResult from the scan page's activity result and hands that same
 * object to onSuccess, whether or not the scan worked. Each extra key is read from the scan
 * plugin, which is fetched by its numeric id at every use.
 */
package app.bridge.center;

import android.content.Intent;

import bridgebeans.ScanResult;
import app.bridge3.BridgeCallback;
import plugin.PluginManager;
import scan.ScanPlugin;
import com.google.gson.JsonObject;

import activityresult.ActivityResultListener;

/**
 * 处理扫码页面返回的结果
 */
public final class ScanResultListener implements ActivityResultListener {

    public final ScanResult result;
    public final BridgeCallback callback;


    public ScanResultListener(ScanResult result, BridgeCallback callback) {
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK, and success also needs returned data. A cancel or any other
        // result code gives mResult 0.
        if (resultCode == -1 && data != null) {
            // 扫码成功
            result.mResult = 1;
            result.mCode = data.getStringExtra(
                 ((ScanPlugin) PluginManager.getPlugin(1044377333)).getResultCodeKey());
            result.mOriginQRCode = data.getStringExtra(
               ((ScanPlugin) PluginManager.getPlugin(1044377333)).getOriginQrCodeKey());
            String extentInfo = data.getStringExtra(
              ((ScanPlugin) PluginManager.getPlugin(1044377333)).getExtendInfoKey());
            // The extend info is wrapped in a JsonObject under the key it was read with, so the
            // page gets {key: value}. A missing extra is stored as JSON null.
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty(
                    ((ScanPlugin) PluginManager.getPlugin(1044377333)).getExtendInfoKey(),
                    extentInfo);
            result.mExtendInfo = jsonObject;
        } else {
            // 扫码失败
            result.mResult = 0;
            // Without data, mErrorMsg keeps whatever the passed-in object already held.
            if (data != null) {
                result.mErrorMsg = data.getStringExtra(
                  ((ScanPlugin) PluginManager.getPlugin(1044377333)).getErrorMsgKey());
            }
        }
        callback.onSuccess(this.result);
    }
}
