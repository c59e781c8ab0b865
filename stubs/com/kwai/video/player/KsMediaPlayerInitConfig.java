// Stand-in for the Kwai video player SDK's global set-up (com.kwai.video.player, not served): the
// SDK is initialised once per process with the application context before a player is made.
package com.kwai.video.player;

import android.content.Context;

public final class KsMediaPlayerInitConfig {
    private static volatile Context appContext;
    private static volatile long vvCount = -1L;

    private KsMediaPlayerInitConfig() {
    }

    public static void init(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    /** The user's average daily play count, which the SDK tunes its preloading by. */
    public static void setVVCount(long count) {
        vvCount = count;
    }

    public static long getVVCount() {
        return vvCount;
    }

    public static boolean isInitialized() {
        return appContext != null;
    }
}
