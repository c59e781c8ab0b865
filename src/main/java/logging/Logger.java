package logging;

import android.util.Log;

/** Static log calls that take the message first and the tag second. */
public final class Logger {
    public static final Logger INSTANCE = new Logger();
    private final String tag;

    private Logger() {
        this("Logger");
    }

    /** A logger whose instance calls log under the given tag. */
    public Logger(String tag) {
        this.tag = tag;
    }

    public static Logger get() {
        return INSTANCE;
    }

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        log(message, tag);
    }

    public void e(String message) {
        logError(message, tag);
    }

    public static void log(String message, String tag) {
        Log.i(tag, String.valueOf(message));
    }

    /** Logs message under tag, with error when one is given (tag first here). */
    public static void log(String tag, String message, Throwable error) {
        Log.i(tag, String.valueOf(message), error);
    }

    public static void logError(String message, String tag) {
        Log.e(tag, String.valueOf(message));
    }

    /** Logs message as an error with its cause. */
    public static void error(String message, Throwable error) {
        Log.e("Logger", String.valueOf(message), error);
    }

    public void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public void warn(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, String.valueOf(message), error);
    }

    /** A debug line of logger under tag (bit 1 of mask: left out, the logger's own tag). */
    public static void d(Logger logger, String tag, String message, int mask, Object marker) {
        Log.d((mask & 1) != 0 ? logger.tag : tag, String.valueOf(message));
    }
}
