package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;

/** Preferences of the feature download priority ("ft_prefs"). */
public final class FtPrefs {
    private FtPrefs() {
    }

    private static SharedPreferences prefs() {
        return AppEnv.getAppContext().getSharedPreferences("ft_prefs", Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    /** Stores value; commit writes it at once, otherwise it is written in the background. */
    public static void putString(String key, String value, boolean commit) {
        SharedPreferences.Editor editor = prefs().edit().putString(key, value);
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
