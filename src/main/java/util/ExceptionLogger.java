package util;

import android.util.Log;

/** Writes caught exceptions that the caller can go on without to the app log. */
public final class ExceptionLogger {

    private ExceptionLogger() {
    }

    /** An exception with the place (tag) and what was being done (message). */
    public static void logException(String tag, String message, Throwable e) {
        Log.w(tag, message, e);
    }

    public static void log(Throwable e) {
        Log.w("ExceptionLogger", "caught exception", e);
    }
}
