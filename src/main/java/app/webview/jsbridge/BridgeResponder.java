package app.webview.jsbridge;

import com.kwai.yoda.bridge.YodaBaseWebView;

import json.JsonUtils;
import yoda.bridge.handler.YodaBridgeHandler;

/**
 * A native handler of one page's legacy script bridge: it answers by calling the script function
 * the page named as its callback with the JSON result.
 */
public abstract class BridgeResponder extends YodaBridgeHandler {
    public final YodaBaseWebView webView;

    protected BridgeResponder(YodaBaseWebView webView) {
        this.webView = webView;
    }

    public void sendCallback(String callback, Object result) {
        if (callback == null || callback.isEmpty() || webView == null) {
            return;
        }
        String json = result instanceof String ? org.json.JSONObject.quote((String) result) : JsonUtils.toJson(result);
        webView.evaluateJavascript(callback + "(" + json + ")");
    }

    /** As sendCallback, on the given web view (another page's, when the answer comes late). */
    public void sendCallbackTo(com.kuaishou.webkit.WebView target, String callback, Object result) {
        if (callback == null || callback.isEmpty() || target == null) {
            return;
        }
        String json = result instanceof String ? org.json.JSONObject.quote((String) result) : JsonUtils.toJson(result);
        if (target instanceof YodaBaseWebView) {
            ((YodaBaseWebView) target).evaluateJavascript(callback + "(" + json + ")");
        } else {
            target.getEngine().evaluateJavascript(callback + "(" + json + ")", null);
        }
    }
}
