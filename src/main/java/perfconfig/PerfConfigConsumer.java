package perfconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "perfConfig" section of the startup config. */
public class PerfConfigConsumer extends StartupSectionConsumer {
    public PerfConfigConsumer() {
        super("perfConfig");
    }
}
