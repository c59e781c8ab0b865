package urlcheck;

import android.net.Uri;

/** Native links that a web link may carry: only links of the app's own schemes. */
public final class UrlWhitelist {

    private UrlWhitelist() {
    }

    public static boolean isAllowed(String url) {
        String scheme = Uri.parse(url).getScheme();
        return "kwai".equals(scheme) || "llcrm".equals(scheme) || "ksthanos".equals(scheme);
    }
}
