package utils;

import android.net.Uri;

/**
 * Uri parsing for links the app builds.
 */
public final class UriUtils {
    private UriUtils() {
    }

    public static Uri parseUri(String text) {
        return Uri.parse(text == null ? "" : text);
    }

    /** The query parameter of a hierarchical uri; null when absent or the uri has no query part. */
    public static String getQueryParameter(Uri uri, String key) {
        return uri == null || uri.isOpaque() ? null : uri.getQueryParameter(key);
    }
}
