/*
 * Singleton logger reached through INSTANCE, its alias logger and three static getters, which all
 * return the same object. Its methods forward directly to the utility Log class and use the fixed
 * tag when the caller gives none.
 */
package logging;

import com.velbeno.utility.Log;

/** The app's general logger: messages and caught errors go to logcat under one tag. */
public final class AppLogger {

    public static final AppLogger INSTANCE = new AppLogger();

    /**
     * This is an alias of INSTANCE, not a second logger.
     */
    public static final AppLogger logger = INSTANCE;

    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void log(String tag, String message) {
        Log.i(tag, message);
    }

    public void logError(Throwable throwable) {
        Log.e(TAG, "error", throwable);
    }

    public static AppLogger getLogger() {
        return INSTANCE;
    }

    public static AppLogger get() {
        return INSTANCE;
    }

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public void info(String message) {
        Log.i(TAG, message);
    }

    public void info(String tag, String message) {
        Log.i(tag, message);
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void verbose(String tag, String message) {
        // Verbose messages are written at debug priority.
        Log.d(tag, message);
    }

    public void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void error(String tag, Throwable throwable) {
        // The throwable's toString serves as the message, so logcat shows its class and message
        // before the trace.
        Log.e(tag, String.valueOf(throwable), throwable);
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public void errorWithThrowable(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public void warnWithThrowable(String tag, String message, Throwable throwable) {
        // This is the only method that calls android.util.Log directly instead of the utility Log
        // class.
        android.util.Log.w(tag, message, throwable);
    }
}
