package locationconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "locationConfig" section of the startup config. */
public class LocationConfigConsumer extends StartupSectionConsumer {
    public LocationConfigConsumer() {
        super("locationConfig");
    }
}
