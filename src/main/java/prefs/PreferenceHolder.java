/*
 * Opens the private "DefaultPreferenceHelper" file once, when the class first loads, so the app
 * context must already be set by then.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;

/**
 * The app's default preferences.
 */
public final class PreferenceHolder {
    public static final SharedPreferences PREFERENCES =
            AppEnv.getAppContext().getSharedPreferences("DefaultPreferenceHelper", Context.MODE_PRIVATE);

    private PreferenceHolder() {}
}
