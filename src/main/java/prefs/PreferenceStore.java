package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;

/**
 * The app's default preferences, opened when the class loads.
 */
public final class PreferenceStore {
    public static final SharedPreferences preferences =
            AppEnv.getContext().getSharedPreferences("DefaultPreferenceHelper", Context.MODE_PRIVATE);

    private PreferenceStore() {
    }

    /** The authorization records stored under key; null when none are stored or they cannot be read. */
    public static java.util.concurrent.ConcurrentHashMap<String, record.AuthorizationRecord> readRecords(String key) {
        String json = preferences.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return new com.google.gson.Gson().fromJson(json, new com.google.gson.reflect.TypeToken<
                    java.util.concurrent.ConcurrentHashMap<String, record.AuthorizationRecord>>() {}.getType());
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void writeRecords(String key, java.util.Map<String, record.AuthorizationRecord> records) {
        preferences.edit().putString(key, new com.google.gson.Gson().toJson(records)).apply();
    }
}
