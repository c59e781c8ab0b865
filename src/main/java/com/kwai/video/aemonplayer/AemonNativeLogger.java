package com.kwai.video.aemonplayer;

import android.util.Log;

/**
 * The Aemon player's log: each level to the device log under the given tag.
 */
public final class AemonNativeLogger {
    private AemonNativeLogger() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
