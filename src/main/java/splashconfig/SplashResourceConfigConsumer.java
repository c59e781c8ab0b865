package splashconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "splashResourceConfig" section of the startup config. */
public class SplashResourceConfigConsumer extends StartupSectionConsumer {
    public SplashResourceConfigConsumer() {
        super("splashResourceConfig");
    }
}
