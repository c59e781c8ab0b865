/*
 * Reads the home bottom icon skin version from shared preferences, which are fetched once when the
 * class loads.
 */
package app.prefs2;

import android.content.SharedPreferences;

import app.json.JsonUtils;

public final class HomeSkinPrefs {

  public static final SharedPreferences prefs =
      (SharedPreferences) JsonUtils.getPreferences("DefaultPreferenceHelper");

  public static int getHomeIconSkinVersion() {
    // Returns 0 when the key has never been written.
    return prefs.getInt("home_bottom_icon_skin_version", 0);
  }
}
