package report;

import org.json.JSONObject;

import java.util.Map;

import logging.EventLogger;

/** Reports a KDS list event with its fields as one custom event of the event log. */
public final class KdsReporter {
    private KdsReporter() {
    }

    public static void report(String key, Map<String, ?> fields) {
        EventLogger.logCustomEvent(key, new JSONObject(fields).toString());
    }
}
