package utility;

import android.net.Uri;

/**
 * Uri helpers.
 */
public final class UriUtilKt {

    private UriUtilKt() {
    }

    /**
     * The query parameter key of uri, or defaultValue when the uri is null, has no such parameter
     * or cannot carry a query (an opaque uri such as "mailto:").
     */
    public static String getQueryParameter(Uri uri, String key, String defaultValue) {
        if (uri == null || key == null) {
            return defaultValue;
        }
        try {
            String value = uri.getQueryParameter(key);
            return value != null ? value : defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    /** The query parameter key of uri, or null when it has none. */
    public static String getQueryParameter(Uri uri, String key) {
        return getQueryParameter(uri, key, null);
    }

    /** The uri of the string; an empty uri for null. */
    public static Uri parse(String uriString) {
        return Uri.parse(uriString == null ? "" : uriString);
    }

    public static Uri fromFile(java.io.File file) {
        return Uri.fromFile(file);
    }
}
