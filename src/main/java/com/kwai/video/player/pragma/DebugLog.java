package com.kwai.video.player.pragma;

import android.util.Log;

/**
 * The player's debug log: d for debug lines, ki for key info lines, both to the device log.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void ki(String tag, String msg) {
        Log.i(tag, msg);
    }
}
