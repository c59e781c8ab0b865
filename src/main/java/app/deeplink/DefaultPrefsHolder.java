/*
 * One SharedPreferences instance, fetched once from JsonUtils by string key.
 */
package app.deeplink;

import android.content.SharedPreferences;

import storage.JsonUtils;

public final class DefaultPrefsHolder {
    public static final SharedPreferences prefs = (SharedPreferences) JsonUtils.get("DefaultPreferenceHelper");
}
