package monitor;

/** Custom events of the performance monitors, handed to the app's event log. */
public final class EventReporter implements EventLogger {
    public static final EventReporter INSTANCE = new EventReporter();

    private EventReporter() {
    }

    @Override
    public void logCustomEvent(String key, String value, boolean realTime) {
        app.metrics2.EventReporter.logEvent(key, value, realTime ? 1 : 0);
    }
}
