/*
 * Static wrappers over android.util.Log: some log under the caller's tag, others under the fixed
 * tag Logger2 or IM, and the alias names at the end each forward to one error or info overload.
 */
package logging;

import android.util.Log;

/** The app's static log calls, written to the system log. */
public final class Logger2 {

    private Logger2() {
    }

    /**
     * Methods down to warn pass the message as given; the IM group below wraps it in
     * String.valueOf, so a null message logs as "null".
     */
    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void info(String tag, String message, Throwable error) {
        Log.i(tag, message, error);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    /**
     * Reads error.getMessage(), so error must not be null; a null message logs as "null".
     */
    public static void e(String tag, Throwable error) {
        Log.e(tag, String.valueOf(error.getMessage()), error);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Logs under the class's own tag. */
    public static void log(String message) {
        Log.i("Logger2", message);
    }

    // The IM layer's log calls: a message, an error, or both.
    public static void debug(String message) { Log.d("IM", String.valueOf(message)); }
    /**
     * The one-argument debug above logs under IM; this overload uses the caller's tag.
     */
    public static void debug(String tag, String message) { Log.d(tag, String.valueOf(message)); }
    public static void verbose(String message) { Log.v("IM", String.valueOf(message)); }
    public static void trace(String message) { Log.v("IM", String.valueOf(message)); }
    public static void info(String message) { Log.i("IM", String.valueOf(message)); }
    public static void info(String tag, String message) { Log.i(tag, String.valueOf(message)); }
    /**
     * logInfo, logMessage and print go through info(String), so they log under IM at info level.
     */
    public static void logInfo(String message) { info(message); }
    public static void logMessage(String message) { info(message); }
    public static void print(String message) { info(message); }
    public static void warn(String message) { Log.w("IM", String.valueOf(message)); }
    public static void e(String tag, String message) { Log.e(tag, String.valueOf(message)); }
    public static void error(String message) { Log.e("IM", String.valueOf(message)); }
    /**
     * The text is the throwable's toString; Log.e also receives the throwable itself for its stack
     * trace.
     */
    public static void error(Throwable error) { Log.e("IM", String.valueOf(error), error); }
    public static void error(String tag, String message) { Log.e(tag, String.valueOf(message)); }
    /**
     * Chosen over error(String, String) by the second argument's static type; a bare null there is
     * ambiguous and does not compile without a cast.
     */
    public static void error(String message, Throwable error) { Log.e("IM", String.valueOf(message), error); }
    public static void error(String tag, String message, Throwable error) { Log.e(tag, String.valueOf(message), error); }
    /**
     * Each alias down to printThrowable calls the error overload with the same parameters, so all
     * of them log under IM at error level.
     */
    public static void logError(String message) { error(message); }
    public static void logError(Throwable error) { error(error); }
    public static void logError(String message, Throwable error) { error(message, error); }
    public static void logErrorMessage(String message) { error(message); }
    public static void logException(Throwable error) { error(error); }
    public static void logException(String message, Throwable error) { error(message, error); }
    public static void logThrowable(Throwable error) { error(error); }
    public static void logThrowable(String message, Throwable error) { error(message, error); }
    public static void printThrowable(Throwable error) { error(error); }
}
