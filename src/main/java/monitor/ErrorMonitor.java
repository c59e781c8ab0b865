package monitor;

import android.util.Log;

import app.metrics2.EventReporter;

/**
 * The app's monitor of caught errors: each one goes to the event log under its category and name,
 * with its stack trace, at error level.
 */
public final class ErrorMonitor {
    private static final ErrorMonitor INSTANCE = new ErrorMonitor();

    private ErrorMonitor() {
    }

    public static ErrorMonitor instance() {
        return INSTANCE;
    }

    public void report(String category, String name, Throwable error) {
        EventReporter.report(category + "." + name, Log.getStackTraceString(error), Log.ERROR);
    }
}
