package logging;

import android.util.Log;

/** The app's log. */
public final class Logger2 {
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
