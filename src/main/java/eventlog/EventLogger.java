package eventlog;

import app.metrics2.EventReporter;

/** Logs custom events (an action name and its JSON parameters) through the app's event reporter. */
public final class EventLogger {
    private EventLogger() {
    }

    public static void log(String action, String params) {
        EventReporter.report(action, params);
    }

    /** The call with default arguments: bit 4 of mask leaves the extra out. */
    public static void log(String action, String params, Object extra, int mask, Object marker) {
        log(action, params);
    }
}
