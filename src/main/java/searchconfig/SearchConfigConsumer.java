package searchconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "searchConfig" section of the startup config. */
public class SearchConfigConsumer extends StartupSectionConsumer {
    public SearchConfigConsumer() {
        super("searchConfig");
    }
}
