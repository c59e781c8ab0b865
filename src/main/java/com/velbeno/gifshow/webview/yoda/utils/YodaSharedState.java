package com.velbeno.gifshow.webview.yoda.utils;

import android.content.Context;

import com.kwai.yoda.Yoda;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** State that the app's web pages share: whether the app is in the foreground, refreshed by update. */
public final class YodaSharedState {

    public static volatile boolean appOnForeground;

    /** Memory state told to pages ("normal" or "low"), set by MemoryPressureListener2. */
    public static final SystemStatus systemStatus = new SystemStatus();

    /** Hosts of the app's own web pages (filled from the web config). */
    public static final List<String> hostList = new CopyOnWriteArrayList<>();

    private YodaSharedState() {
    }

    /** Sets up the web container with the app context; again only when force is set. */
    public static void initialize(Context context, boolean force) {
        if (force || !Yoda.get().hasInit()) {
            Yoda.get().init(context);
        }
    }

    public static void update(boolean onForeground) {
        appOnForeground = onForeground;
    }

    /** The device state that pages read. */
    public static final class SystemStatus {
        public volatile String status = "normal";
    }
}
