/*
 * Bridge handler that opens a URL for the page. The JSON params supply the url and loadOnNewTask,
 * which PlatformBridge.loadUri receives with false as its fourth argument. The outcome goes back
 * through sendResult with the same callbackId, methodName and sessionId. Unparsed params reply
 * 125006 at once, success replies 1, and a load error replies 125005.
 */
package app.webview.jsbridge;

import android.os.Bundle;

import app.bridge3.BridgeCallback;
import app.jsbridge2.PlatformBridge;
import com.kwai.bridge.BridgeCenter;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;
import json.JsonUtils;
import yodabridge.YodaBridgeHandler;
import yoda.YodaResponse;

import java.util.Map;

public class OpenUrlHandler extends YodaBridgeHandler {
    /**
     * Expects {"url": ..., "loadOnNewTask": ...}; a missing loadOnNewTask stays false.
     */
    public static class OpenUrlParams {
        @com.google.gson.annotations.SerializedName("url")
        public String url;

        @com.google.gson.annotations.SerializedName("loadOnNewTask")
        public boolean loadOnNewTask;
    }

    @Override
    public void handle(final YodaBaseWebView webView, final String callbackId, final String methodName, String params, final String sessionId) {
        if (PatchProxy.isSupport(OpenUrlHandler.class) && PatchProxy.applyVoid(new Object[]{webView, callbackId, methodName, params, sessionId}, this, OpenUrlHandler.class, "1")) {
            return;
        }
        OpenUrlParams jsParams = JsonUtils.fromJson(params, OpenUrlParams.class);

        // One response object serves the early reply and both load callbacks; each path sets
        // mResult just before sending.
        final YodaResponse response = new YodaResponse();
        // A null parse result ends here with 125006, and loadUri is never called.
        if (jsParams == null) {
            response.mResult = 125006;
            this.sendResult(webView, response, callbackId, methodName, null, sessionId);
            return;
        }

        BridgeCenter.getModule(PlatformBridge.class).loadUri(webView.getContext(), jsParams.url, jsParams.loadOnNewTask, false, new BridgeCallback<Map<String, Object>>() {
            @Override
            public void onSuccess(Map<String, Object> result) {
                if (PatchProxy.applyVoidOneRefs(result, this, getClass(), "1")) {
                    return;
                }
                response.mResult = 1;
                sendResult(webView, response, callbackId, methodName, null, sessionId);
            }

            @Override
            public void onError(int code, String message, Bundle data) {
                if (PatchProxy.isSupport(getClass()) && PatchProxy.applyVoidThreeRefs(code, message, data, this, getClass(), "2")) {
                    return;
                }
                // Every load failure maps to result 125005 whatever code the bridge reports; code,
                // message and data are dropped.
                response.mResult = 125005;
                sendResult(webView, response, callbackId, methodName, null, sessionId);
            }
        });
    }
}
