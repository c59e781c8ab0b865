package featureflag;

import android.content.Context;

import appenv.AppEnv;

/**
 * Feature switches kept on the device under their keys; a switch never stored is off.
 */
public final class FeatureFlags {
    public static final String PREFERENCES = "feature_flags";

    private FeatureFlags() {
    }

    public static boolean isEnabled(String key) {
        return AppEnv.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
