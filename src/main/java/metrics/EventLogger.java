package metrics;

import app.metrics2.EventReporter;

import com.google.gson.JsonObject;

/** Logs the metric SDK's custom events to the app's event log, keyed "category.action". */
public class EventLogger {
    public void logEvent(CustomEvent event) {
        JsonObject value = new JsonObject();
        value.addProperty("status", event.status);
        value.addProperty("params", event.params);
        value.addProperty("extra", event.extra);
        if (event.metricPoint != null) {
            value.addProperty("sdk", event.metricPoint.sdkName);
        }
        EventReporter.w(event.category + "." + event.action, value.toString());
    }
}
