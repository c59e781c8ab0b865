/*
 * Routes every message through one swappable logger. The level helpers call log, which forwards to
 * the current logger, and SYSTEM maps each level to the matching android.util.Log call.
 */
package com.velbeno.image.common.log;

/**
 * The image library's log: each message goes, with its level, to the logger the app set (the
 * system log until then).
 */
public final class Log {

    public enum LEVEL {
        VERBOSE, DEBUG, INFO, WARN, ERROR
    }

    /** Where image-library messages go. */
    public interface Logger {
        void log(LEVEL level, String tag, String message, Throwable throwable);
    }

    public static final Logger SYSTEM = (level, tag, message, throwable) -> {
        switch (level) {
            case VERBOSE:
                android.util.Log.v(tag, message, throwable);
                break;
            case DEBUG:
                android.util.Log.d(tag, message, throwable);
                break;
            case INFO:
                android.util.Log.i(tag, message, throwable);
                break;
            case WARN:
                android.util.Log.w(tag, message, throwable);
                break;
            // Only ERROR reaches this branch, so it goes to Log.e.
            default:
                android.util.Log.e(tag, message, throwable);
                break;
        }
    };

    /**
     * Volatile, so a logger set on one thread is seen by log calls on other threads.
     */
    private static volatile Logger logger = SYSTEM;

    private Log() {
    }

    public static void setLogger(Logger newLogger) {
        // Null restores SYSTEM, so log never calls through a null logger.
        logger = newLogger == null ? SYSTEM : newLogger;
    }

    public static void log(LEVEL level, String tag, String message, Throwable throwable) {
        logger.log(level, tag, message, throwable);
    }

    public static void debug(String tag, String message) {
        // The short helpers pass no throwable.
        log(LEVEL.DEBUG, tag, message, null);
    }

    public static void info(String tag, String message) {
        log(LEVEL.INFO, tag, message, null);
    }

    public static void warn(String tag, String message) {
        log(LEVEL.WARN, tag, message, null);
    }

    public static void error(String tag, String message) {
        log(LEVEL.ERROR, tag, message, null);
    }
}
