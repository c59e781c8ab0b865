package errors;

import android.util.Log;

/** Reports errors thrown by script callbacks, with the script context they ran in. */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void report(Object jsContext, Throwable error) {
        Log.e("TKError", "script error in " + jsContext, error);
    }
}
