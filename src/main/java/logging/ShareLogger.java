package logging;

import android.util.Log;

/** The share SDK's log: a tagged line, with the error when there is one. */
public final class ShareLogger {
    public static final ShareLogger INSTANCE = new ShareLogger();

    private ShareLogger() {
    }

    public void log(String tag, String message, Throwable error) {
        if (error != null) {
            Log.w(tag, message, error);
        } else {
            Log.i(tag, message);
        }
    }

    /** log with the error left out when bit 2 of mask says the caller gave none. */
    public static void logWithDefaults(ShareLogger logger, String tag, String message, Throwable error, int mask, Object marker) {
        logger.log(tag, message, (mask & 4) != 0 ? null : error);
    }

    /** A debug line of the share SDK. */
    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** log with the tag left out (bit 1 of mask) under the share SDK's tag. */
    public static void log$default(ShareLogger logger, String tag, String message, int mask, Object marker) {
        logger.log((mask & 1) != 0 ? "KwaiShare" : tag, message, null);
    }

    /** debug with the tag left out (bit 1 of mask) under the share SDK's tag. */
    public static void debug$default(ShareLogger logger, String tag, String message, int mask, Object marker) {
        logger.debug((mask & 1) != 0 ? "KwaiShare" : tag, message);
    }

    public static ShareLogger get() {
        return INSTANCE;
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }
}
