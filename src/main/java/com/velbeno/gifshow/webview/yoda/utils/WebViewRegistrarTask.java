/*
 * Installs WebViewCreator's constructor as the factory of the default WebView factory registry;
 * each run replaces whatever factory was set before.
 */
package com.velbeno.gifshow.webview.yoda.utils;

import webviewfactory.WebViewFactoryRegistry;

import yodawebview.WebViewCreator;

public final class WebViewRegistrarTask implements Runnable {
    public static final WebViewRegistrarTask INSTANCE = new WebViewRegistrarTask();

    @Override
    public final void run() {
        WebViewFactoryRegistry.DEFAULT.setFactory(WebViewCreator::new);
    }
}
