package app.screenshot2;

import android.net.Uri;

/**
 * Pairs a content Uri with its display name; every construction also records the Uri in lastUri.
 */
public class PendingUri {
    public static Uri lastUri;
    public final String name;
    public final Uri uri;

    public PendingUri(Uri uri, String name) {
        this.uri = uri;
        // Overwritten by each new instance, so lastUri holds the most recently created Uri.
        lastUri = uri;
        this.name = name;
    }
}
