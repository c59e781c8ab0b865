/*
 * Preferences named DefaultPreferenceHelper, fetched once when the class loads and shared by the
 * debug-log code.
 */
package app.debuglog;

import android.content.SharedPreferences;

import storage.JsonUtils;

public final class DefaultPreferences {
    public static final SharedPreferences prefs = (SharedPreferences) JsonUtils.getPreferences("DefaultPreferenceHelper");
}
