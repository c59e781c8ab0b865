package playerconfig;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** The player kit's config: the player switches pushed with the app's switch config. */
public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        return SwitchConfig.getInstance().getBooleanValue(key, defaultValue);
    }
}
