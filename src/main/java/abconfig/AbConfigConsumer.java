package abconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "abConfig" section of the startup config. */
public class AbConfigConsumer extends StartupSectionConsumer {
    public static final AbConfigConsumer INSTANCE = new AbConfigConsumer();

    private AbConfigConsumer() {
        super("abConfig");
    }
}
