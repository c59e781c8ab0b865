package com.kuaishou.krn.lifecycle;

import com.velbeno.utility.Log;

/**
 * The app's foreground state as KRN sees it: the host reports each switch, and KRN pages read
 * whether the app is in front.
 */
public class AppLifecycleManager {

    /** Whether the host's reports are taken at all. */
    public static boolean sEnabled = true;

    private static final AppLifecycleManager INSTANCE = new AppLifecycleManager();

    private volatile boolean foreground = true;

    public static AppLifecycleManager getInstance() {
        return INSTANCE;
    }

    public void onForeground() {
        foreground = true;
        Log.i("KrnAppLifecycle", "app foreground");
    }

    public void onBackground() {
        foreground = false;
        Log.i("KrnAppLifecycle", "app background");
    }

    public boolean isForeground() {
        return foreground;
    }
}
