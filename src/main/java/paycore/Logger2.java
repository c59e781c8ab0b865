package paycore;

import android.util.Log;

import logging.EventLogger;

/**
 * The pay SDK's log: local lines go to the device log under the SDK's name, status events to the
 * app's event log.
 */
public class Logger2 {
    private static final String SDK_NAME = "KwaiPaySdk";
    private static volatile boolean sLogEnabled = true;

    public static String getSdkName() {
        return SDK_NAME;
    }

    public static boolean isLogEnabled() {
        return sLogEnabled;
    }

    public static void setLogEnabled(boolean enabled) {
        sLogEnabled = enabled;
    }

    public static void log(String message) {
        if (sLogEnabled) {
            Log.i(SDK_NAME, message);
        }
    }

    public static void logError(String message) {
        Log.e(SDK_NAME, message);
    }

    /** A payment status event: its id and the JSON params built for it. */
    public static void logEvent(String eventId, String event, String params) {
        EventLogger.logCustomEvent(eventId, params);
    }
}
