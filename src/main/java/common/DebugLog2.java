/*
 * Writes debug, info and warning lines to the system log under one fixed tag, and turns a
 * throwable into its stack trace text.
 */
package common;

import android.util.Log;

/**
 * Debug log lines under one tag.
 */
public final class DebugLog2 {
    private static final String TAG = "DebugLog";

    private DebugLog2() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /**
     * Log.getStackTraceString gives an empty string for a null throwable.
     */
    public static String getStackTrace(Throwable error) {
        return Log.getStackTraceString(error);
    }
}
