/*
 * Handles a media-pick activity result for a JS callback. The request code is not checked. On
 * RESULT_OK (-1) with an Intent, it unwraps the picked list from "RESULTDATA" and reads the
 * "INPUT_DATA" string. Both are passed, with a SendMessageCallback, to the listener that
 * PluginManager returns. A null or empty list, or a true result from
 * PatchProxy.applyVoidThreeRefs, sends nothing.
 */
package app.webview.jsbridge;

import android.content.Intent;

import com.kwai.robust.PatchProxy;
import activityresult.ActivityResultListener;
import jscallback.JsCallback;
import syvora.api.SyvoRaListener;
import mediapick.MediaPickHelper;
import feed2.SendMessageCallback;
import plugin.PluginManager;
import util.StringUtils;

import java.util.List;

public final class MediaPickResultHandler implements ActivityResultListener {

    public final JsCallback callback;

    public MediaPickResultHandler(JsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        JsCallback bridgeCallback = callback;
        if (resultCode == -1 && intent != null) {
            List dataList_ = org.parceler.Parcels.unwrap(intent.getParcelableExtra("RESULTDATA"));
            String json_ = intent.getStringExtra("INPUT_DATA");
            if (
                    !PatchProxy.applyVoidThreeRefs(bridgeCallback, dataList_, json_, null, MediaPickHelper.class, "1")
                    && dataList_ != null && !dataList_.isEmpty()
            ) {
                // The count doubles when INPUT_DATA is non-empty: three picked items give 3
                // without input text and 6 with it.
                int count = StringUtils.isEmpty(json_) ? dataList_.size() : dataList_.size() * 2;
                SendMessageCallback sendMessageCallback = new SendMessageCallback(count);
                ((SyvoRaListener) PluginManager.get(-854594802)).send(dataList_,json_,bridgeCallback,sendMessageCallback);
            }
        }
    }
}
