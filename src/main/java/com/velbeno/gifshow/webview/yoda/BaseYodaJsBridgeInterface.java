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

    public YodaBaseWebView getWebView() {
        return webView;
    }

    /** The name the interface is injected under. */
    public String getNamespace() {
        return namespace;
    }
}
