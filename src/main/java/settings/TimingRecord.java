/*
 * Reads boolean settings from the app's "feature_settings" SharedPreferences file, opened in
 * private mode (0) through the app context on each read.
 */
package settings;

import android.content.SharedPreferences;

import appenv.AppEnv;

/**
 * Settings kept on the device in the "feature_settings" preference file.
 */
public final class TimingRecord {
    static final String PREFERENCE_NAME = "feature_settings";

    private TimingRecord() {
    }

    static SharedPreferences preferences() {
        return AppEnv.getAppContext().getSharedPreferences(PREFERENCE_NAME, 0);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        // A key that was never stored gives defaultValue.
        return preferences().getBoolean(key, defaultValue);
    }
}
