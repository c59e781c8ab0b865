/*
 * Logs errors under the crash tag, wrapping a message and its detail into a new RuntimeException
 * when there is no throwable to log.
 */
package app.misc2;

import com.velbeno.utility.Log;

public class LogUtils {
    public static void logThrowable(Throwable throwable) {
        Log.e("@crash", "", throwable);
    }

    public static void reportError(String message, String detail) {
        logThrowable(new RuntimeException(message + " " + detail));
    }
}
