package app.safemode.task;

import android.util.Log;

/** Log of the safe-mode steps; safe mode runs before the app's own logging is set up. */
public final class SafeModeLogger {

    private SafeModeLogger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
