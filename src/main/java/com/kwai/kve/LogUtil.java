/*
 * Static log switchboard: i and e both go through one synchronized log method. That method writes
 * to logcat when logcat is enabled, and forwards to the Logger only when one is set and forwarding
 * is enabled. The defaults are logcat on and forwarding off, so setLogger alone forwards nothing
 * until enableLogger(true) is called.
 */
package com.kwai.kve;

import android.util.Log;

/** Log of the vision engine: to logcat and/or to the logger the app sets. */
public final class LogUtil {
    public static final String VERSION = "kve-java-1";

    /** Receives the engine's log lines. */
    public interface Logger {
        void log(int priority, String tag, String message);
    }

    private static Logger sLogger;
    private static boolean sLogcatEnabled = true;
    private static boolean sLoggerEnabled = false;

    private LogUtil() {
    }

    /**
     * Reports only whether a logger is set, not whether forwarding is enabled.
     */
    public static synchronized boolean initialized() {
        return sLogger != null;
    }

    public static synchronized void setLogger(Logger logger) {
        sLogger = logger;
    }

    public static synchronized void enableLogcat(boolean enable) {
        sLogcatEnabled = enable;
    }

    public static synchronized void enableLogger(boolean enable) {
        sLoggerEnabled = enable;
    }

    public static void logVersion() {
        i("kve::LogUtil", "VisionEngine " + VERSION);
    }

    public static void i(String tag, String message) {
        log(Log.INFO, tag, message);
    }

    public static void e(String tag, String message) {
        log(Log.ERROR, tag, message);
    }

    /**
     * Holds the class lock while the Logger runs, so a slow logger blocks every other log call and
     * setter.
     */
    private static synchronized void log(int priority, String tag, String message) {
        if (sLogcatEnabled) {
            Log.println(priority, tag, message);
        }
        if (sLoggerEnabled && sLogger != null) {
            sLogger.log(priority, tag, message);
        }
    }
}
