package playerconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "playerConfig" section of the startup config. */
public class PlayerConfigConsumer extends StartupSectionConsumer {
    public PlayerConfigConsumer() {
        super("playerConfig");
    }
}
