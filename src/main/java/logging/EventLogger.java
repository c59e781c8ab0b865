package logging;

import android.os.Bundle;

import app.evmero.config.PageTag;
import app.metrics2.EventReporter;

import com.velbeno.utility.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static entry of the app's business event log: page views, named actions, custom key/value
 * events and caught exceptions, all handed to EventReporter.
 */
public final class EventLogger {

    private static final String TAG = "EventLogger";

    private EventLogger() {
    }

    /** A page was shown (or left, when logged on the way back). */
    public static void logPage(PageTag pageTag) {
        if (pageTag == null) {
            return;
        }
        EventReporter.report("page", pageTag.getPageName(), pageTag.getHostName(), null, false);
    }

    /** A named action on a page, with its parameters; isError marks a failed action. */
    public static void logGenericEvent(String action, PageTag pageTag, Bundle params, boolean isError) {
        EventReporter.report("action", action, pageTag != null ? pageTag.getPageName() : null, format(params), isError);
    }

    public static void logCustomEvent(String key, String value) {
        EventReporter.report("custom", key, null, value, false);
    }

    public static void logException(Throwable throwable, String message) {
        if (throwable == null) {
            return;
        }
        Log.e(TAG, message != null ? message : String.valueOf(throwable.getMessage()), throwable);
        String payload = throwable.getClass().getName() + ": " + throwable.getMessage();
        EventReporter.report("exception", message != null ? message : throwable.getClass().getSimpleName(), null,
                payload, true);
    }

    /** Default-argument form: bit 2 of mask means the message was left out. */
    public static void logException(Throwable throwable, String message, int mask, Object marker) {
        logException(throwable, (mask & 2) != 0 ? null : message);
    }

    /** The bundle as "key=value" pairs sorted by key, or null for no bundle. */
    static String format(Bundle params) {
        if (params == null) {
            return null;
        }
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder text = new StringBuilder("{");
        for (String key : keys) {
            if (text.length() > 1) {
                text.append(", ");
            }
            text.append(key).append('=').append(params.get(key));
        }
        return text.append('}').toString();
    }
}
