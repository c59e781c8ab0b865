// Stand-in for the Kwai video player SDK's global set-up (com.kwai.video.player, not served): the
// SDK is initialised once per process with the application context before a player is made.
package com.kwai.video.player;

import android.content.Context;

public final class KsMediaPlayerInitConfig {
    private static volatile Context appContext;

    private KsMediaPlayerInitConfig() {
    }

    public static void init(Context context) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static boolean isInitialized() {
        return appContext != null;
    }
}
