package logging;

import android.util.Log;

/** Log of the slide-page data sources. */
public final class GrootLogger {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
