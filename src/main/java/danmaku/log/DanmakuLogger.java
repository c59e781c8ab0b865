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
}
