package logging;

import com.velbeno.utility.Log;

/** Log of the tracing and debug tools. */
public final class TraceLog {

    private static final String TAG = "TraceLog";

    private TraceLog() {
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
