/*
 * Rx error consumer: it casts its argument to Throwable and logs the message as a warning tagged
 * WebViewActionBarManager; INSTANCE is a shared copy with no state.
 */
package com.velbeno.gifshow.webview.view;

import logging.Logger;

import io.reactivex.functions.Consumer;

public final class WebViewErrorLogger implements Consumer {
    public static final WebViewErrorLogger INSTANCE = new WebViewErrorLogger();

    @Override
    public final void accept(Object cause) {
        Throwable error = (Throwable) cause;
        Logger.getInstance().w("WebViewActionBarManager", error.getMessage());
    }
}
