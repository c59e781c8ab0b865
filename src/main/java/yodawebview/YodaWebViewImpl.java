package yodawebview;

import android.content.Context;
import android.util.AttributeSet;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.bridge.JsBridgeNativeImpl;

import app.landator.WebViewSession;
import app.webview.jsbridge.WebViewJsBridgeHost;

/**
 * The app's Yoda web view: reports its loads to the given session and exposes the legacy script
 * bridge to its pages as "Kwai".
 */
public class YodaWebViewImpl extends YodaBaseWebView {
    public static final String LEGACY_BRIDGE_NAME = "Kwai";

    public YodaWebViewImpl(Context context, AttributeSet attrs, WebViewSession session) {
        super(context);
        setContainerSession(session);
        addJavascriptInterface(new WebViewJsBridgeHost(new JsBridgeNativeImpl(this), LEGACY_BRIDGE_NAME), LEGACY_BRIDGE_NAME);
    }
}
