package modecheck;

import android.content.SharedPreferences;

import appenv.AppEnv;

/**
 * The app's reduced modes: restricted (minor protection) and limited (basic function) mode, kept
 * as flags in the "mode_check" preference file; both are off unless the user turned them on.
 */
public final class ModeChecker {

    static final String PREFERENCE_NAME = "mode_check";

    private ModeChecker() {
    }

    private static SharedPreferences preferences() {
        return AppEnv.getAppContext().getSharedPreferences(PREFERENCE_NAME, 0);
    }

    public static boolean isRestricted() {
        return preferences().getBoolean("restricted", false);
    }

    public static boolean isLimited() {
        return preferences().getBoolean("limited", false);
    }
}
