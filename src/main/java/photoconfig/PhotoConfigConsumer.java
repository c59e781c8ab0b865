package photoconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "photoConfig" section of the startup config. */
public class PhotoConfigConsumer extends StartupSectionConsumer {
    public PhotoConfigConsumer() {
        super("photoConfig");
    }
}
