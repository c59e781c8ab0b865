package album;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "albumConfig" section of the startup config. */
public class AlbumConfigConsumer extends StartupSectionConsumer {
    public AlbumConfigConsumer() {
        super("albumConfig");
    }
}
