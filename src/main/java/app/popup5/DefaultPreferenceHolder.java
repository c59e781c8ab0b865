/*
 * Exposes one SharedPreferences instance, fetched once at class initialization from JsonUtils
 * under the name "DefaultPreferenceHelper".
 */
package app.popup5;

import android.content.SharedPreferences;

import app.json.JsonUtils;

public final class DefaultPreferenceHolder {

  public static final SharedPreferences defaultPreferences = (SharedPreferences) JsonUtils.getPreferences("DefaultPreferenceHelper");
}
