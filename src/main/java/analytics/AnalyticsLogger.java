package analytics;

import app.metrics2.EventReporter;

import com.google.gson.Gson;

import java.util.Map;

/** Logs a named custom event with its parameters (as JSON) to the app's event log. */
public final class AnalyticsLogger {
    public static final AnalyticsLogger INSTANCE = new AnalyticsLogger();

    private AnalyticsLogger() {
    }

    public void logEvent(String key, Map<String, ?> params) {
        EventReporter.w(key, new Gson().toJson(params));
    }
}
