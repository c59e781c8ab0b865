package settingsconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "settingsConfig" section of the startup config. */
public class SettingsConfigConsumer extends StartupSectionConsumer {
    public SettingsConfigConsumer() {
        super("settingsConfig");
    }
}
