package imageuri;

import android.net.Uri;

/** Which image addresses the network fetcher can load. */
public final class UriChecker {
    private UriChecker() {
    }

    public static boolean isSupported(Uri uri) {
        if (uri == null || uri.getScheme() == null) {
            return false;
        }
        String scheme = uri.getScheme().toLowerCase();
        return scheme.equals("http") || scheme.equals("https");
    }
}
