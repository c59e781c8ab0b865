package uriutil;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Null-safe Uri parsing: null for a null or empty string, or one that cannot be parsed.
 */
public final class UriParser {
    private UriParser() {
    }

    public static Uri parse(String uri) {
        if (TextUtils.isEmpty(uri)) {
            return null;
        }
        try {
            return Uri.parse(uri);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
