package feedconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "feedConfig" section of the startup config. */
public class FeedConfigConsumer extends StartupSectionConsumer {
    public FeedConfigConsumer() {
        super("feedConfig");
    }
}
