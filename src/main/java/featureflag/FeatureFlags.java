package featureflag;

import android.content.Context;

import appenv.AppEnv;

/**
 * Feature switches kept on the device under their keys; a switch never stored is off.
 */
public final class FeatureFlags {
    public static final String PREFERENCES = "feature_flags";
    /** The switches, for callers that read them through an instance. */
    public static final FeatureFlags flags = new FeatureFlags();

    private FeatureFlags() {
    }

    public static boolean isEnabled(String key) {
        return AppEnv.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
