/*
 * Singleton that writes performance dispatch messages and parameter maps at info level, and
 * failures at error level, under the caller's tag.
 */
package log;

import android.util.Log;

import java.util.Map;

/** Log lines of the performance level dispatch. */
public final class PerformanceLogger {
    public static final PerformanceLogger INSTANCE = new PerformanceLogger();

    private PerformanceLogger() {
    }

    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    public void logParams(String tag, Map<String, ?> params) {
        // The map is written through its toString, so a null map logs "null".
        Log.i(tag, String.valueOf(params));
    }

    public void logException(String tag, Throwable error) {
        Log.e(tag, "performance dispatch failed", error);
    }
}
