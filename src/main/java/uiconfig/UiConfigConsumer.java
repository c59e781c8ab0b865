package uiconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "uiConfig" section of the startup config. */
public class UiConfigConsumer extends StartupSectionConsumer {
    public UiConfigConsumer() {
        super("uiConfig");
    }
}
