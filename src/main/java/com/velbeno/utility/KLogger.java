/*
 * Static logging facade: the level-named helpers all funnel into log, which drops everything while
 * enabled is false and otherwise forwards to the replaceable sink, DefaultLogger.log by default.
 */
package com.velbeno.utility;

import base.DefaultLogger;

public final class KLogger {
    public interface LogSink {
        LogSink DEFAULT = DefaultLogger::log;

        void log(LEVEL level, String tag, String message, Throwable throwable);
    }

    /**
     * Numbers 2 to 7 follow the android.util.Log priority values, each paired with a one-letter
     * tag.
     */
    public enum LEVEL {
        VERBOSE(2, "V"),
        DEBUG(3, "D"),
        INFO(4, "I"),
        WARN(5, "W"),
        ERROR(6, "E"),
        ASSERT(7, "A");

        public final int level;
        public final String levelString;

        public int getLevel() {
            return this.level;
        }

        public String getLevelString() {
            return this.levelString;
        }

        LEVEL(int level, String levelString) {
            this.level = level;
            this.levelString = levelString;
        }
    }

    /**
     * Static and shared by all callers; assigning another sink redirects every later message.
     */
    public static LogSink sink = LogSink.DEFAULT;

    public static void debug(String tag, String message) {
        log(LEVEL.DEBUG, tag, message, null);
    }

    public static void error(String tag, String message) {
        log(LEVEL.ERROR, tag, message, null);
    }

    public static void info(String tag, String message) {
        log(LEVEL.INFO, tag, message, null);
    }

    public static void warn(String tag, String message) {
        log(LEVEL.WARN, tag, message, null);
    }

    public static void errorWithThrowable(String tag, String message, Throwable throwable) {
        log(LEVEL.ERROR, tag, message, throwable);
    }

    public static void infoWithThrowable(String tag, String message, Throwable throwable) {
        log(LEVEL.INFO, tag, message, throwable);
    }

    public static void log(LEVEL level, String tag, String message, Throwable throwable) {
        // This switch is the only filter here; no level threshold is applied, so when enabled,
        // VERBOSE through ASSERT all reach the sink.
        if (!enabled) {
            return;
        }
        sink.log(level, tag, message, throwable);
    }

    public static boolean enabled = true;
}
