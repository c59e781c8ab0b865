package tagconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "tagConfig" section of the startup config. */
public class TagConfigConsumer extends StartupSectionConsumer {
    public TagConfigConsumer() {
        super("tagConfig");
    }
}
