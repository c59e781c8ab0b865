package navigation;

import android.net.Uri;

/**
 * Opens a tapped URI.
 */
public interface UriHandler {
    void handleUri(Uri uri);
}
