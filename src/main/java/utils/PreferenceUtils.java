/*
 * Opens SharedPreferences through a given Context, and exposes the app context that AppEnv gives
 * when the class loads.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;

/**
 * Opens named preference files.
 */
public final class PreferenceUtils {

    public static Context appContext = AppEnv.getAppContext();

    private PreferenceUtils() {
    }

    public static SharedPreferences getSharedPreferences(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
