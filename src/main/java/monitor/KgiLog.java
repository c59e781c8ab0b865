package monitor;

import android.util.Log;

/**
 * The kgi engine's log. The boolean says whether the line is also kept for upload; the int and
 * Object are the mask and marker of the Kotlin default-argument form its callers use.
 */
public final class KgiLog {
    public static final String TAG = "KgiEngine";

    private KgiLog() {
    }

    public static void error(String message, boolean upload, int mask, Object marker) {
        Log.e(TAG, message);
        if (upload) {
            KgiReporter.reportError("LOG", message);
        }
    }

    public static void debug(String message, boolean upload, int mask, Object marker) {
        Log.d(TAG, message);
        if (upload) {
            KgiReporter.reportError("LOG", message);
        }
    }
}
