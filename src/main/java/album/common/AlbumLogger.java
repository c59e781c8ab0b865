package album.common;

import album.AlbumSdk;
import app.album.config.AlbumConfiguration;

/**
 * Logs the album's user events through the host's event logger, once the album is set up.
 */
public final class AlbumLogger {
    private AlbumLogger() {
    }

    public static void logEvent(String name) {
        AlbumConfiguration configuration = AlbumSdk.mConfiguration;
        if (configuration != null && configuration.eventLogger != null) {
            configuration.eventLogger.logCustomEvent(name, "");
        }
    }
}
