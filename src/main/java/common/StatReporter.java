package common;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports the web kernel's stat events: an event name with a JSON payload, or with key/value pairs.
 * The events of this process are kept in order, the latest last.
 */
public final class StatReporter {
    public static final List<String> events = new ArrayList<>();

    private StatReporter() {
    }

    public static synchronized void onEvent(String name, JSONObject payload) {
        String line = name + (payload == null ? "" : " " + payload);
        events.add(line);
        Log.i("KwStat", line);
    }

    /** Pairs are key, value, key, value …; a key without a value is dropped. */
    public static void onEvent(String name, String... keyValues) {
        JSONObject payload = new JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                payload.put(keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            // keys are never null here
        }
        onEvent(name, payload);
    }
}
