package adconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "adConfig" section of the startup config. */
public class AdConfigConsumer extends StartupSectionConsumer {
    public AdConfigConsumer() {
        super("adConfig");
    }
}
