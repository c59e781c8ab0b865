package logging;

import android.util.Log;

import grootlog.LogDelegate;

/**
 * Log of the slide-page data sources and pager. Categorized reports go to the printer, if one is
 * set.
 */
public final class GrootLogger {
    public static LogDelegate printer;

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
