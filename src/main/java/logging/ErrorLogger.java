package logging;

import com.velbeno.utility.Log;

/** Logs errors that the code catches and goes on from, under the caller's tag. */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void logError(String tag, Throwable throwable) {
        Log.e(tag == null ? "ErrorLogger" : tag, "caught", throwable);
    }
}
