package downloadconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "downloadConfig" section of the startup config. */
public class DownloadConfigConsumer extends StartupSectionConsumer {
    public DownloadConfigConsumer() {
        super("downloadConfig");
    }
}
