/*
 * Writes every message to the Android log at info level, tagged KInPushLog.
 */
package app.inpush.log;

import android.util.Log;

/** The in-push notices' log. */
public final class InPushLogger {
    private InPushLogger() {
    }

    public static void log(String message) {
        Log.i("KInPushLog", message);
    }
}
