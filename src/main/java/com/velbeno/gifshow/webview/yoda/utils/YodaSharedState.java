package com.velbeno.gifshow.webview.yoda.utils;

/** State that the app's web pages share: whether the app is in the foreground, refreshed by update. */
public final class YodaSharedState {

    public static volatile boolean appOnForeground;

    /** Memory state told to pages ("normal" or "low"), set by MemoryPressureListener2. */
    public static final SystemStatus systemStatus = new SystemStatus();

    private YodaSharedState() {
    }

    public static void update(boolean onForeground) {
        appOnForeground = onForeground;
    }

    /** The device state that pages read. */
    public static final class SystemStatus {
        public volatile String status = "normal";
    }
}
