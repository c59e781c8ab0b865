package danmaku.log;

import app.debuglog.ToastErrorLogger;

/**
 * A logger for danmaku-related messages with a specific tag.
 */
public final class DanmakuLogger extends ToastErrorLogger {

    /**
     * Singleton instance of DanmakuLogger.
     */
    public static final DanmakuLogger INSTANCE = new DanmakuLogger();

    /**
     * Initializes the logger with the "danmaku" tag and a `false` flag.
     */
    public DanmakuLogger() {
        // All messages share the "danmaku" tag given to the base logger.
        super("danmaku", false);
    }

    /** Logs msg under the sub-tag tag, with args appended when there are any. */
    public void info(String tag, String msg, Object[] args) {
        log(tag, args == null || args.length == 0 ? msg : msg + " " + java.util.Arrays.deepToString(args));
    }

    /** Logs an error msg under the sub-tag tag, with its cause when one is given. */
    public void error(String tag, String msg, Throwable cause) {
        logError(tag + ": " + msg, cause != null ? cause : new RuntimeException(msg));
    }
}
