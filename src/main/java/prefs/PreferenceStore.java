package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;

/**
 * The app's default preferences, opened when the class loads.
 */
public final class PreferenceStore {
    public static final SharedPreferences preferences =
            AppEnv.getContext().getSharedPreferences("DefaultPreferenceHelper", Context.MODE_PRIVATE);

    private PreferenceStore() {
    }
}
