package shareconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "shareConfig" section of the startup config. */
public class ShareConfigConsumer extends StartupSectionConsumer {
    public ShareConfigConsumer() {
        super("shareConfig");
    }
}
