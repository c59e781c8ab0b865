package com.velbeno.gifshow.webview.bridge;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.yoda.BaseYodaJsBridgeInterface;

/**
 * The native side of a Yoda page's legacy script bridge: the page's host state and the web view
 * whose bridge carries out the page's calls.
 */
public class JsBridgeNativeImpl extends JsBridgeHost implements BaseYodaJsBridgeInterface.WebViewOwner {
    private final YodaBaseWebView webView;

    public JsBridgeNativeImpl(YodaBaseWebView webView) {
        this.webView = webView;
        android.content.Context context = webView.getContext();
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        this.activity = context instanceof android.app.Activity ? (android.app.Activity) context : null;
    }

    @Override
    public YodaBaseWebView getWebView() {
        return webView;
    }
}
