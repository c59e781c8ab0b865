package liveconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "liveConfig" section of the startup config. */
public class LiveConfigConsumer extends StartupSectionConsumer {
    public LiveConfigConsumer() {
        super("liveConfig");
    }
}
