package com.velbeno.gifshow.webview.yoda;

import com.kwai.yoda.bridge.YodaBaseWebView;

/**
 * Base of the script interfaces a Yoda web view exposes to its page under one injected name: each
 * call is handed on to the web view's bridge, under that name unless the call names a namespace.
 *
 * @param <T> the native side that carries out the calls
 */
public abstract class BaseYodaJsBridgeInterface<T> {
    private final YodaBaseWebView webView;
    public final T nativeImpl;
    private final String namespace;

    protected BaseYodaJsBridgeInterface(YodaBaseWebView webView, T nativeImpl, String namespace) {
        this.webView = webView;
        this.nativeImpl = nativeImpl;
        this.namespace = namespace;
    }

    /** A native side that knows its page's web view (used when none is given here). */
    public interface WebViewOwner {
        YodaBaseWebView getWebView();
    }

    public YodaBaseWebView getWebView() {
        if (webView == null && nativeImpl instanceof WebViewOwner) {
            return ((WebViewOwner) nativeImpl).getWebView();
        }
        return webView;
    }

    /** The name the interface is injected under. */
    public String getNamespace() {
        return namespace;
    }
}
