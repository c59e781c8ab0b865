package recordconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "recordConfig" section of the startup config. */
public class RecordConfigConsumer extends StartupSectionConsumer {
    public RecordConfigConsumer() {
        super("recordConfig");
    }
}
