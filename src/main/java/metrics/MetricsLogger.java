package metrics;

import app.metrics2.EventReporter;
import app.metrics2.Listener;

/** The newer custom-event logger: one typed custom event (type 1, user action) for the listener's page. */
public final class MetricsLogger {
    public final String name;
    public String params;

    private MetricsLogger(String name) {
        this.name = name;
    }

    public static MetricsLogger create(String name) {
        return new MetricsLogger(name);
    }

    public MetricsLogger setParams(String params) {
        this.params = params;
        return this;
    }

    public void log(Listener page) {
        EventReporter.reportCustomEvent(name + "@" + page.getPageName(), params == null ? "" : params, 1);
    }
}
