package imconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "imConfig" section of the startup config. */
public class ImConfigConsumer extends StartupSectionConsumer {
    public ImConfigConsumer() {
        super("imConfig");
    }
}
