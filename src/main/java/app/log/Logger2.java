package app.log;

import android.util.Log;

/**
 * The app's log: tagged debug and error lines.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    /** An untagged debug line. */
    public static void log(String message) {
        Log.d("Logger2", message);
    }

    /** report: whether the line also goes to the app's uploaded log; here both go to the log. */
    public static void e(String tag, String message, boolean report) {
        Log.e(tag, message);
    }
}
