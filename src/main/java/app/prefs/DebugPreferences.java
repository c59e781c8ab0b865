/*
 * Reads debug switches from a preferences object that JsonUtils returns under
 * "DebugPreferenceHelper".
 */
package app.prefs;

import android.content.SharedPreferences;

import app.json.JsonUtils;

/** Debug switches kept in the debug preferences. */
public final class DebugPreferences {
    private static final SharedPreferences PREFERENCES = (SharedPreferences) JsonUtils.getPreferences("DebugPreferenceHelper");

    private DebugPreferences() {
    }

    /**
     * The key's stored boolean, or defaultValue when the key is absent.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return PREFERENCES.getBoolean(key, defaultValue);
    }
}
