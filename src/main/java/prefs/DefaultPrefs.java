/*
 * Exposes one SharedPreferences, obtained once at class initialization from JsonUtils by that name
 * and cast.
 */
package prefs;

import android.content.SharedPreferences;

import storage.JsonUtils;

public final class DefaultPrefs {
    public static final SharedPreferences prefs = (SharedPreferences) JsonUtils.getPreferences("DefaultPreferenceHelper");
}
