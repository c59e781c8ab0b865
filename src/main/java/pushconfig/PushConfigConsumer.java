package pushconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "pushConfig" section of the startup config. */
public class PushConfigConsumer extends StartupSectionConsumer {
    public PushConfigConsumer() {
        super("pushConfig");
    }
}
