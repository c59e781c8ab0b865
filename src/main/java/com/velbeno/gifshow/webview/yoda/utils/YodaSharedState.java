package com.velbeno.gifshow.webview.yoda.utils;

import android.content.Context;

import com.kwai.yoda.Yoda;
import com.kwai.yoda.model.LaunchModel;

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

    /**
     * Whether a page shows in dark colours: the page allows it (its url's enableDarkMode=true) and
     * the app is in night mode.
     */
    public static boolean isDarkMode(LaunchModel launchModel) {
        if (launchModel == null || !"true".equals(launchModel.getExtras().get("enableDarkMode"))) {
            return false;
        }
        android.content.Context context = appenv.AppEnv.getContext();
        return context != null && (context.getResources().getConfiguration().uiMode
                & android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES;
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
