package yodautils;

import android.util.Log;

/**
 * Log output of the hybrid web container.
 */
public final class YodaLogger {
    private YodaLogger() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }
}
