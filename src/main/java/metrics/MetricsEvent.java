package metrics;

import app.metrics2.EventReporter;
import app.metrics2.Listener;

/** A named custom event with JSON params, logged for the page a listener describes. */
public final class MetricsEvent {
    public final String name;
    public String params;

    private MetricsEvent(String name) {
        this.name = name;
    }

    public static MetricsEvent create(String name) {
        return new MetricsEvent(name);
    }

    public MetricsEvent setParams(String params) {
        this.params = params;
        return this;
    }

    public void log(Listener page) {
        EventReporter.report(name + "@" + page.getPageName(), params == null ? "" : params);
    }
}
