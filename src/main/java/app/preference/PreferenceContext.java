package app.preference;

import android.content.SharedPreferences;

import appenv.AppEnv;

/** Opens the app's preference files by name, without a caller's context. */
public final class PreferenceContext {

    private PreferenceContext() {
    }

    public static SharedPreferences get(String name, int mode) {
        return AppEnv.getAppContext().getSharedPreferences(name, mode);
    }
}
