package loginsettings;

import android.content.Context;
import android.content.SharedPreferences;

import appenv.AppEnv;

/** The app's default preferences, where the login settings are kept. */
public final class Prefs {
    private Prefs() {
    }

    public static SharedPreferences get() {
        return AppEnv.getAppContext().getSharedPreferences(AppEnv.preferenceName, Context.MODE_PRIVATE);
    }
}
