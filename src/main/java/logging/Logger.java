package logging;

import android.util.Log;

/** Static log calls that take the message first and the tag second. */
public final class Logger {
    private Logger() {
    }

    public static void log(String message, String tag) {
        Log.i(tag, String.valueOf(message));
    }

    public static void logError(String message, String tag) {
        Log.e(tag, String.valueOf(message));
    }
}
