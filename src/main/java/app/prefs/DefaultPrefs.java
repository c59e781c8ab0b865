/*
 * Exposes one SharedPreferences instance, loaded once through JsonUtils under a fixed name.
 */
package app.prefs;

import android.content.SharedPreferences;

import app.json.JsonUtils;

public final class DefaultPrefs {
    public static final SharedPreferences preferences = (SharedPreferences) JsonUtils.getPreferences("DefaultPreferenceHelper");
}
