package yodawebview;

import android.content.Context;
import android.util.AttributeSet;

import com.kwai.yoda.bridge.YodaBaseWebView;
import com.velbeno.gifshow.webview.bridge.JsBridgeHost;
import com.velbeno.gifshow.webview.bridge.JsBridgeNativeImpl;

import app.landator.WebViewSession;
import app.webview.jsbridge.WebViewJsBridgeHost;

/**
 * The app's Yoda web view: reports its loads to the given session, hears the app's global web
 * events, and exposes the legacy script bridge to its pages as "Kwai", with its native
 * getLocation, requestLocationPermission, httpRequest, showDialog, download and selectImage.
 */
public class YodaWebViewImpl extends YodaBaseWebView {
    public static final String LEGACY_BRIDGE_NAME = "Kwai";

    public YodaWebViewImpl(Context context, AttributeSet attrs, WebViewSession session) {
        super(context);
        setContainerSession(session);
        com.kwai.yoda.event.WebEventDispatcher.getInstance().register(getEngine());
        JsBridgeNativeImpl nativeImpl = new JsBridgeNativeImpl(this);
        addJavascriptInterface(new WebViewJsBridgeHost(nativeImpl, LEGACY_BRIDGE_NAME), LEGACY_BRIDGE_NAME);
        registerFunction(LEGACY_BRIDGE_NAME, "getLocation", new JsBridgeHost.LocationHandler(nativeImpl, this));
        registerFunction(LEGACY_BRIDGE_NAME, "requestLocationPermission", new JsBridgeHost.LocationPermissionHandler(nativeImpl, this));
        registerFunction(LEGACY_BRIDGE_NAME, "httpRequest", new JsBridgeHost.HttpRequestHandler(nativeImpl, this));
        registerFunction(LEGACY_BRIDGE_NAME, "showDialog", new JsBridgeHost.DialogHandler(nativeImpl, this));
        registerFunction(LEGACY_BRIDGE_NAME, "download", new com.velbeno.gifshow.webview.bridge.JsFunctionBridge(this).responder);
        registerFunction(LEGACY_BRIDGE_NAME, "selectImage", new com.velbeno.gifshow.webview.bridge.SelectImageHandler(nativeImpl, this));
    }
}
