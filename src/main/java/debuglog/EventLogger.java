package debuglog;

import android.util.Log;

/** Local debug log of share events. */
public final class EventLogger {
    public static final EventLogger INSTANCE = new EventLogger();

    private EventLogger() {
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }

    /** log with the tag left out (bit 1 of the mask) uses the share library's tag. */
    public static void log$default(EventLogger logger, String tag, String message, int mask, Object marker) {
        logger.log((mask & 1) != 0 ? "ks_share" : tag, message);
    }
}
