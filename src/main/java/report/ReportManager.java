package report;

import app.metrics2.EventReporter;

/** Sends a performance record to the app's event log. */
public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void report(String key, String value) {
        EventReporter.logEvent(key, value);
    }
}
