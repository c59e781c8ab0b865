package growthconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "growthConfig" section of the startup config. */
public class GrowthConfigConsumer extends StartupSectionConsumer {
    public static final GrowthConfigConsumer INSTANCE = new GrowthConfigConsumer();

    private GrowthConfigConsumer() {
        super("growthConfig");
    }
}
