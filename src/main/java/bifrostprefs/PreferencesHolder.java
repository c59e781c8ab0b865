package bifrostprefs;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;
import prefs.PreferenceHelper;

/**
 * The preferences that the activity-campaign (bifrost) start-up config is kept in.
 */
public final class PreferencesHolder {
    public static final SharedPreferences sharedPreferences =
            PreferenceHelper.getSharedPreferences(AppEnv.getAppContext(), "bifrost_startup_config", Context.MODE_PRIVATE);

    private PreferencesHolder() {
    }
}
