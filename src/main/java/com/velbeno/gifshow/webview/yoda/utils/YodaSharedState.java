package com.velbeno.gifshow.webview.yoda.utils;

/** State that the app's web pages share: whether the app is in the foreground, refreshed by update. */
public final class YodaSharedState {

    public static volatile boolean appOnForeground;

    private YodaSharedState() {
    }

    public static void update(boolean onForeground) {
        appOnForeground = onForeground;
    }
}
