package privacy;

import android.content.SharedPreferences;

import appenv.AppEnv;

/**
 * Whether the user allowed the app to read device identifiers (Android ID, MAC); not until the
 * user allows it.
 */
public final class PrivacyConfig {
    private static final String PREFS = "privacy_config";
    private static final String KEY_ALLOWED = "device_id_allowed";

    private PrivacyConfig() {
    }

    public static boolean isAllowed() {
        return prefs().getBoolean(KEY_ALLOWED, false);
    }

    public static void setAllowed(boolean allowed) {
        prefs().edit().putBoolean(KEY_ALLOWED, allowed).apply();
    }

    private static SharedPreferences prefs() {
        return AppEnv.getAppContext().getSharedPreferences(PREFS, android.content.Context.MODE_PRIVATE);
    }
}
