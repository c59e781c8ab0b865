/*
 * Writes device-id messages to the Android log under the DeviceId tag, with debug, log and warn
 * mapping to Log.d, Log.i and Log.w.
 */
package logging;

import android.util.Log;

/**
 * Debug log of the device-id code.
 */
public final class DebugLog2 {
    public static final String TAG = "DeviceId";

    private DebugLog2() {}

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
