package util;

import android.util.Log;

/** Writes caught exceptions that the caller can go on without to the app log. */
public final class ExceptionLogger {

    private ExceptionLogger() {
    }

    public static void log(Throwable e) {
        Log.w("ExceptionLogger", "caught exception", e);
    }
}
