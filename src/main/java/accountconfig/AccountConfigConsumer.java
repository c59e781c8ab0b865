package accountconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "accountConfig" section of the startup config. */
public class AccountConfigConsumer extends StartupSectionConsumer {
    public AccountConfigConsumer() {
        super("accountConfig");
    }
}
