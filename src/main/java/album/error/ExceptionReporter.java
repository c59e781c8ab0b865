package album.error;

import com.velbeno.utility.Log;

import album.AlbumSdk;
import app.album.config.AlbumConfiguration;

/**
 * Hands the album's errors to the host's error reporter; before setup they are only logged.
 */
public final class ExceptionReporter {
    private ExceptionReporter() {
    }

    public static void report(Throwable throwable) {
        AlbumConfiguration configuration = AlbumSdk.mConfiguration;
        if (configuration != null && configuration.errorReporter != null) {
            configuration.errorReporter.reportError(throwable);
        } else {
            Log.e("AlbumSdk", "album error", throwable);
        }
    }
}
