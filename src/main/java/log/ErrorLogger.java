package log;

import android.util.Log;

/**
 * Reports caught exceptions to the app log.
 */
public final class ErrorLogger {
    private ErrorLogger() {}

    public static void logException(Throwable e, int code) {
        Log.e("ErrorLogger", "caught exception, code " + code, e);
    }
}
