package app.config;

import com.kwai.sdk.switchconfig.SwitchConfig;

/**
 * Feature switches of the app's UI, read from the switch config.
 */
public final class FeatureConfig {
    private static final FeatureConfig INSTANCE = new FeatureConfig();

    private FeatureConfig() {
    }

    public static FeatureConfig getInstance() {
        return INSTANCE;
    }

    /** Whether pages use the colour schemes of app.theme2; off unless the switch turns it on. */
    public boolean isSchemeFeatureEnabled() {
        return SwitchConfig.getInstance().getBooleanValue("enableColorScheme", false);
    }
}
