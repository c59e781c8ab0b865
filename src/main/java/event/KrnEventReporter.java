package event;

import app.metrics2.EventReporter;

import com.google.gson.Gson;

/** Sends KRN page events to the app's event log, by key, as JSON. */
public final class KrnEventReporter {
    public static final KrnEventReporter instance = new KrnEventReporter();

    private KrnEventReporter() {
    }

    public void report(String key, Object event) {
        EventReporter.w(key, new Gson().toJson(event));
    }
}
