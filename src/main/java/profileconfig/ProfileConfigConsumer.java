package profileconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "profileConfig" section of the startup config. */
public class ProfileConfigConsumer extends StartupSectionConsumer {
    public ProfileConfigConsumer() {
        super("profileConfig");
    }
}
