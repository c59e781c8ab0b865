package app.config;

import app.config.model.SettingsConfig;
import app.media.config.ApiClientProvider;

/**
 * The settings and switch state that the settings store was last given.
 */
public final class FeatureFlags {
    public static volatile SettingsConfig config;
    public static volatile ApiClientProvider apiClientProvider;
    public static volatile boolean enabled;

    private FeatureFlags() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}
