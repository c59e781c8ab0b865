package appconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "appConfig" section of the startup config. */
public class AppConfigConsumer extends StartupSectionConsumer {
    public AppConfigConsumer() {
        super("appConfig");
    }
}
