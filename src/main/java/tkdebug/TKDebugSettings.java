/*
 * Reads developer debug switches from preferences handed in by the package, since the constructor
 * is package-private. Each getter reads the stored value on every call, so changes take effect at
 * once.
 */
package tkdebug;

import android.content.SharedPreferences;

/** The script engine's debug settings a developer stored on the device. */
public final class TKDebugSettings {
    private final SharedPreferences preferences;

    TKDebugSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getDevtoolsFrontendIp() {
        // Null when no front-end address was ever stored.
        return preferences.getString("devtools_frontend_ip", null);
    }

    public boolean isBundleUpdateEnabled() {
        // Every boolean switch here is off when its key was never written.
        return preferences.getBoolean("bundle_update", false);
    }

    public boolean isConsoleEnabled() {
        return preferences.getBoolean("console", false);
    }

    public boolean isVerboseLogEnabled() {
        return preferences.getBoolean("verbose_log", false);
    }

    public boolean isV8LoadToastEnabled() {
        return preferences.getBoolean("v8_load_toast", false);
    }
}
