package com.velbeno.utility;

/**
 * The app's log facade over android.util.Log. i and info are the info level used for flow traces,
 * d and debug are debug, w is warning and e is error. Messages longer than logcat's line limit are split.
 */
public final class Log {

    private static final int MAX_LENGTH = 4000;

    private Log() {
    }

    public static void d(String tag, String msg) {
        print(android.util.Log.DEBUG, tag, msg);
    }

    /** Debug-level trace line under the given tag. */
    public static void print(String tag, String msg) {
        print(android.util.Log.DEBUG, tag, msg);
    }

    public static void debug(String tag, String msg) {
        print(android.util.Log.DEBUG, tag, msg);
    }

    public static void i(String tag, String msg) {
        print(android.util.Log.INFO, tag, msg);
    }

    public static void log(String tag, String msg) {
        print(android.util.Log.INFO, tag, msg);
    }

    public static void info(String tag, String msg) {
        print(android.util.Log.INFO, tag, msg);
    }

    public static void w(String tag, String msg) {
        print(android.util.Log.WARN, tag, msg);
    }

    public static void e(String tag, String msg) {
        print(android.util.Log.ERROR, tag, msg);
    }

    public static void error(String tag, String msg) {
        print(android.util.Log.ERROR, tag, msg);
    }

    public static void error(String tag, Throwable throwable) {
        print(android.util.Log.ERROR, tag, getStackTraceString(throwable));
    }

    public static void e(String tag, String msg, Throwable throwable) {
        print(android.util.Log.ERROR, tag, msg + '\n' + getStackTraceString(throwable));
    }

    /** The message and, when given, the stack trace at the named level. */
    public static void debug(String tag, String msg, Throwable throwable) {
        print(android.util.Log.DEBUG, tag, throwable == null ? msg : msg + '\n' + getStackTraceString(throwable));
    }

    public static void info(String tag, String msg, Throwable throwable) {
        print(android.util.Log.INFO, tag, throwable == null ? msg : msg + '\n' + getStackTraceString(throwable));
    }

    public static void verbose(String tag, String msg, Throwable throwable) {
        print(android.util.Log.VERBOSE, tag, throwable == null ? msg : msg + '\n' + getStackTraceString(throwable));
    }

    public static void warn(String tag, String msg) {
        warn(tag, msg, null);
    }

    public static void warn(String tag, String msg, Throwable throwable) {
        print(android.util.Log.WARN, tag, throwable == null ? msg : msg + '\n' + getStackTraceString(throwable));
    }

    /** A handled failure: its stack trace at warning level. */
    public static void printStackTrace(Throwable throwable) {
        print(android.util.Log.WARN, "Log", getStackTraceString(throwable));
    }

    /** A handled failure: the message and the stack trace at warning level. */
    public static void logThrowable(String tag, String msg, Throwable throwable) {
        print(android.util.Log.WARN, tag, msg + '\n' + getStackTraceString(throwable));
    }

    public static String getStackTraceString(Throwable throwable) {
        return android.util.Log.getStackTraceString(throwable);
    }

    private static void print(int priority, String tag, String msg) {
        String text = msg == null ? "null" : msg;
        if (text.length() <= MAX_LENGTH) {
            android.util.Log.println(priority, tag, text);
            return;
        }
        for (int start = 0; start < text.length(); start += MAX_LENGTH) {
            android.util.Log.println(priority, tag, text.substring(start, Math.min(text.length(), start + MAX_LENGTH)));
        }
    }
}
