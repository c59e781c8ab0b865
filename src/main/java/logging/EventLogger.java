package logging;

import android.os.Bundle;

import app.evmero.config.PageTag;

import com.velbeno.utility.Log;

/**
 * Static entry of the app's business event log: page views, named actions, custom key/value
 * events and caught exceptions. Uploading to the log server is not part of this build, so each
 * event is written to the device log.
 */
public final class EventLogger {

    private static final String TAG = "EventLogger";

    private EventLogger() {
    }

    /** A page was shown (or left, when logged on the way back). */
    public static void logPage(PageTag pageTag) {
        Log.d(TAG, "page " + pageTag.getPageName() + " @" + pageTag.getHostName());
    }

    /** A named action on a page, with its parameters; isError marks a failed action. */
    public static void logGenericEvent(String action, PageTag pageTag, Bundle params, boolean isError) {
        String text = "action " + action + " @" + pageTag.getPageName() + " " + params;
        if (isError) {
            Log.w(TAG, text);
        } else {
            Log.d(TAG, text);
        }
    }

    public static void logCustomEvent(String key, String value) {
        Log.d(TAG, "custom " + key + " " + value);
    }

    /** Default-argument form: bit 2 of mask means the message was left out. */
    public static void logException(Throwable throwable, String message, int mask, Object marker) {
        Log.e(TAG, (mask & 2) != 0 || message == null ? String.valueOf(throwable.getMessage()) : message, throwable);
    }
}
