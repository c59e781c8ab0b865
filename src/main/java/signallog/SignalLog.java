/*
 * Static pass-throughs from the signal channel's tags and messages to the utility log's info and
 * error levels.
 */
package signallog;

import com.velbeno.utility.Log;

/** Log of the long-link signal channel. */
public final class SignalLog {

    private SignalLog() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void error(String tag, String message) {
        // String.valueOf turns a null message into the text "null".
        Log.e(tag, String.valueOf(message));
    }
}
