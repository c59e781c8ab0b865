package logging;

import com.velbeno.utility.Log;

/** Logs errors that the code catches and goes on from, under the caller's tag. */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    /** Logs an error of a script call; code is the script error code (-1 when none). */
    public static void log(Throwable throwable, int code) {
        logError("ScriptError" + code, throwable);
    }

    public static void logError(String tag, Throwable throwable) {
        Log.e(tag == null ? "ErrorLogger" : tag, "caught", throwable);
    }
}
