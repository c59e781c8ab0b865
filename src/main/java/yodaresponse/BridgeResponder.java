package yodaresponse;

import com.kwai.yoda.bridge.YodaBaseWebView;

import app.gson2.GsonRegistry;
import dialogmodel.BridgeResult;

/** Sends a bridge call's result, as JSON, back to the page's callback. */
public final class BridgeResponder {
    private BridgeResponder() {
    }

    /**
     * callback names the page's JS callback the answer goes to; callbackId, sessionId and hostUrl
     * identify the call and are kept for logging.
     */
    public static void respond(YodaBaseWebView view, String callback, BridgeResult result, String callbackId, String sessionId, String hostUrl) {
        if (view == null) {
            return;
        }
        view.callBackToPage(callback, GsonRegistry.gson.toJson(result));
    }
}
