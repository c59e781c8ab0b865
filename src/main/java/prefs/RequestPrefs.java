package prefs;

import android.content.SharedPreferences;

import app.json.JsonUtils;

/** The request counters kept across starts. */
public final class RequestPrefs {

    public static final SharedPreferences prefs = (SharedPreferences) JsonUtils.getPreferences("DefaultPreferenceHelper");

    private RequestPrefs() {
    }

    /** The time of the last request sent, 0 when none was. */
    public static long lastRequestTime() {
        return prefs.getLong("last_request_time", 0L);
    }
}
