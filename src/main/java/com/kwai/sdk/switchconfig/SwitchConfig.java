package com.kwai.sdk.switchconfig;

/**
 * The app's feature switches, as the switch-config service hands them down. No switch-config
 * service runs in this build, so no switch is set and each answers the caller's default.
 */
public final class SwitchConfig {

    private static final SwitchConfig INSTANCE = new SwitchConfig();

    public static SwitchConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return defaultValue;
    }
}
