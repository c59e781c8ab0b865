/*
 * Handles a web bridge call by parsing the JSON params and placing their text on the system
 * clipboard as plain text with an empty label. It then reports success. When no clipboard service
 * is returned, it replies with error 125002 instead.
 */
package app.yoda.handler;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.kwai.robust.PatchProxy;
import com.kwai.yoda.bridge.YodaBaseWebView;

import appenv.AppEnv;
import clipboardmodel.ClipboardParams;
import app.gson2.GsonRegistry;
import yodabridge.YodaBridgeHandler;

public class ClipboardCopyHandler extends YodaBridgeHandler {
    public ClipboardCopyHandler(YodaBaseWebView yodaBaseWebView) {
    }

    @Override
    public void handle(YodaBaseWebView webView, String sessionId, String hostName, String params, String callback) {
        // When the patch proxy reports that it handled the call, none of the logic below runs and
        // no result is sent from here.
        if (PatchProxy.isSupport(ClipboardCopyHandler.class) && PatchProxy.applyVoid(new Object[]{webView, sessionId, hostName, params, callback}, this, ClipboardCopyHandler.class, "1")) {
            return;
        }
        // Parsing comes before the clipboard lookup, so malformed JSON makes Gson throw before any
        // success or error reply is sent.
        ClipboardParams paramsObject = GsonRegistry.gson.fromJson(params, ClipboardParams.class);
        ClipboardManager cm = (ClipboardManager) AppEnv.getContext().getSystemService("clipboard");
        if (cm != null) {
            // A null result from parsing "params" is treated like params without a text field.
            ClipData clipData = ClipData.newPlainText("", paramsObject != null ? paramsObject.mText : null);
            cm.setPrimaryClip(clipData);
            sendSuccessResult(webView, sessionId, hostName, callback);
        } else {
            sendErrorResult(webView, sessionId, hostName, 125002, "clipboard manager is null", callback);
        }
    }
}
