package audioconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "audioConfig" section of the startup config. */
public class AudioConfigConsumer extends StartupSectionConsumer {
    public AudioConfigConsumer() {
        super("audioConfig");
    }
}
