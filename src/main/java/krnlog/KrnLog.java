package krnlog;

import android.util.Log;

/** Log of the React Native container: messages under the "KRN" tag with the reporting component. */
public final class KrnLog {

    private static final String TAG = "KRN";

    private KrnLog() {
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logException(String component, String message, Throwable throwable) {
        Log.e(TAG, component + ": " + message, throwable);
    }
}
