package commonconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "commonConfig" section of the startup config. */
public class CommonConfigConsumer extends StartupSectionConsumer {
    public static final CommonConfigConsumer INSTANCE = new CommonConfigConsumer();

    private CommonConfigConsumer() {
        super("commonConfig");
    }
}
