package perfcore;

/** Reports the performance monitors' custom events through the app's event log. */
public final class EventReporter {
    public static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    /** realtime asks for an immediate upload; the app's log decides its own batching. */
    public void report(String key, String value, boolean realtime) {
        app.metrics2.EventReporter.report(key, value);
    }

    /** An error of a monitor, under its key. */
    public void reportError(String key, String value, boolean realtime) {
        app.metrics2.EventReporter.reportError(key, value);
    }
}
