package crash;

import android.util.Log;

/** Reports an exception the app handled, with its type and text, to the log. */
public final class ExceptionReporter {
    private static final ExceptionReporter INSTANCE = new ExceptionReporter();
    private volatile String lastReport;

    public static ExceptionReporter getInstance() {
        return INSTANCE;
    }

    public void report(String type, String message) {
        lastReport = type + ": " + message;
        Log.e("ExceptionReporter", lastReport);
    }

    public String getLastReport() {
        return lastReport;
    }
}
