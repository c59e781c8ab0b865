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
}
