package logging;

import android.util.Log;

/**
 * Logs errors that the code catches and goes on from.
 */
public final class ErrorLog {
    private ErrorLog() {
    }

    public static void log(String message, Throwable throwable) {
        Log.e("ErrorLog", message, throwable);
    }
}
