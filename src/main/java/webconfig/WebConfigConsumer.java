package webconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "webConfig" section of the startup config. */
public class WebConfigConsumer extends StartupSectionConsumer {
    public WebConfigConsumer() {
        super("webConfig");
    }
}
