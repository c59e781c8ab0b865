package splashconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "splashConfig" section of the startup config. */
public class SplashConfigConsumer extends StartupSectionConsumer {
    public SplashConfigConsumer() {
        super("splashConfig");
    }
}
