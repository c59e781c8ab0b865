/*
 * Builds a YodaWebViewImpl for a context and a WebView session, wrapping the context in a
 * WebViewContext.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import android.content.Context;
import android.util.Log;

import com.kwai.yoda.bridge.YodaBaseWebView;

import logging.Logger;

import app.landator.WebViewSession;

import webview.WebViewContext;
import webviewfactory.WebViewFactoryRegistry;

import yodawebview.YodaWebViewImpl;

public final class YodaWebViewFactory implements WebViewFactoryRegistry.Creator {
    public static final YodaWebViewFactory INSTANCE = new YodaWebViewFactory();

    @Override
    public final YodaBaseWebView create(Context context, WebViewSession webViewSession) {
        YodaWebViewImpl yodaWebView = null;
        try {
            yodaWebView = new YodaWebViewImpl(new WebViewContext(context), null, webViewSession);
        } catch (Throwable throwable) {
            Logger.get().error("WebView<init> fail!", Log.getStackTraceString(throwable));
        }
        return yodaWebView;
    }
}
