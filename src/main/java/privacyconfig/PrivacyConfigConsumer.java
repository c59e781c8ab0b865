package privacyconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "privacyConfig" section of the startup config. */
public class PrivacyConfigConsumer extends StartupSectionConsumer {
    public static final PrivacyConfigConsumer INSTANCE = new PrivacyConfigConsumer();

    private PrivacyConfigConsumer() {
        super("privacyConfig");
    }
}
