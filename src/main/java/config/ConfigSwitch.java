package config;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** Reads a server switch by key from the app's switch config. */
public final class ConfigSwitch {
    private ConfigSwitch() {
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return SwitchConfig.getInstance().getBooleanValue(key, defaultValue);
    }
}
