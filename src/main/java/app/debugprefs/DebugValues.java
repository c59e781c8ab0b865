package app.debugprefs;

import android.content.Context;

import appenv.AppEnv;

/** Values set on the debug settings page, kept beside its switches. */
public final class DebugValues {
    private DebugValues() {
    }

    public static int getInt(String key, int defaultValue) {
        return AppEnv.getAppContext().getSharedPreferences(DebugSwitches.PREFERENCES, Context.MODE_PRIVATE)
                .getInt(key, defaultValue);
    }
}
