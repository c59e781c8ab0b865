package slideconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "slideConfig" section of the startup config. */
public class SlideConfigConsumer extends StartupSectionConsumer {
    public SlideConfigConsumer() {
        super("slideConfig");
    }
}
