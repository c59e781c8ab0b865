package app.prefs3;

import android.content.SharedPreferences;

import app.json.JsonUtils;

/**
 * Holds the preferences named "DefaultPreferenceHelper", loaded once at class load.
 */
public final class DefaultPrefs {

    public static final SharedPreferences defaultPreferences = (SharedPreferences) JsonUtils.getPreferences("DefaultPreferenceHelper");
}
