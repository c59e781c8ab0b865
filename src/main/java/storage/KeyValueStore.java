package storage;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import appenv.AppEnv;

/**
 * Objects kept under string keys across launches, as JSON in the app's private preferences.
 */
public class KeyValueStore {
    static final String PREFS = "key_value_store";
    final Gson gson = new Gson();

    SharedPreferences prefs() {
        return AppEnv.getContext().getSharedPreferences(PREFS, android.content.Context.MODE_PRIVATE);
    }

    /** The object stored under the key, or null when none is (or it no longer reads as type). */
    public <T> T getObject(String key, Class<T> type) {
        String json = prefs().getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Stores the object under the key; null removes the key. */
    public void putObject(String key, Object value) {
        if (value == null) {
            prefs().edit().remove(key).apply();
        } else {
            prefs().edit().putString(key, gson.toJson(value)).apply();
        }
    }
}
