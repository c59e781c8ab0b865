package textutil;

import android.net.Uri;

/** Reads links: a query parameter that is absent or unreadable is null. */
public final class TabViewProvider {

    private TabViewProvider() {
    }

    public static String getQueryParameter(Uri uri, String key) {
        try {
            return uri.getQueryParameter(key);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static Uri parseUri(String url) {
        return Uri.parse(url);
    }
}
