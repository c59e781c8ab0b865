package log;

import android.util.Log;

/** Logs errors that the code catches and goes on from. */
public final class ErrorLog {

    private static final String TAG = "ErrorLog";

    private ErrorLog() {
    }

    public static void logException(Throwable throwable) {
        Log.e(TAG, "caught", throwable);
    }
}
