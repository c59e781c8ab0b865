package logging;

import android.util.Log;

/** The app's static log calls, written to the system log. */
public final class Logger2 {

    private Logger2() {
    }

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
}
