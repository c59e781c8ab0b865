/*
 * Forwards tracing messages to the Log utility: info lines keep the caller's tag, errors always
 * use the fixed TraceLog tag.
 */
package logging;

import com.velbeno.utility.Log;

/** Log of the tracing and debug tools. */
public final class TraceLog {

    private static final String TAG = "TraceLog";

    private TraceLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
