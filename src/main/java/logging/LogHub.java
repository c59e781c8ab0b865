package logging;

import android.util.Log;

/** Holds the app log the script-bundle service writes its failures to. */
public final class LogHub {
    private static final LogHub INSTANCE = new LogHub();

    private final HubLogger logger = new HubLogger();

    private LogHub() {
    }

    public static LogHub getInstance() {
        return INSTANCE;
    }

    public HubLogger getLogger() {
        return logger;
    }

    /** Writes to the Android log. */
    public static final class HubLogger {
        public void w(String tag, String message, Throwable throwable) {
            Log.w(tag, message, throwable);
        }
    }
}
