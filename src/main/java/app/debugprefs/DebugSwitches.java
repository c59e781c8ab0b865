package app.debugprefs;

import android.content.Context;

import appenv.AppEnv;

/** On/off switches of the debug settings page, kept on the device; they count only in a debug environment. */
public final class DebugSwitches {
    public static final String PREFERENCES = "debug_switches";

    private DebugSwitches() {
    }

    public static boolean isEnabled(String key) {
        return DebugEnv.isDebugEnabled() && AppEnv.getAppContext()
                .getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void setEnabled(String key, boolean enabled) {
        AppEnv.getAppContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(key, enabled).apply();
    }
}
