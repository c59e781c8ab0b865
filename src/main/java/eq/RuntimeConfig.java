/*
 * Static helpers that write debug, warning and error lines to Android's Log, all under the one tag
 * "KrnRuntime".
 */
package eq;

import android.util.Log;

/**
 * Logs of the KRN runtime.
 */
public final class RuntimeConfig {
    private RuntimeConfig() {
    }

    public static void logDebug(String message) {
        Log.d("KrnRuntime", message);
    }

    public static void logWarning(String message) {
        Log.w("KrnRuntime", message);
    }

    public static void logError(String message, Throwable error) {
        Log.e("KrnRuntime", message, error);
    }
}
