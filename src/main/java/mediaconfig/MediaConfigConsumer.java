package mediaconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "mediaConfig" section of the startup config. */
public class MediaConfigConsumer extends StartupSectionConsumer {
    public MediaConfigConsumer() {
        super("mediaConfig");
    }
}
