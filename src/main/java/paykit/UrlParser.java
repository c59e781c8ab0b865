package paykit;

import android.net.Uri;

/** Parts of page addresses, as the pay monitors name pages. */
public final class UrlParser {

    private UrlParser() {
    }

    /** "host/path" of the url (no scheme, query or fragment); "" for an empty or unparsable url. */
    public static String getAuthorityAndPathFromUrl(String url) {
        if (url == null || url.isEmpty()) {
            return "";
        }
        Uri uri = Uri.parse(url);
        String authority = uri.getAuthority();
        String path = uri.getPath();
        return (authority == null ? "" : authority) + (path == null ? "" : path);
    }
}
