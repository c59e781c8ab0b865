package com.kuaishou.webkit;

/** URL checks of the web kernel, as android.webkit.URLUtil gives them. */
public final class URLUtil {

    private URLUtil() {
    }

    /** True for an http:// or https:// address (scheme in any case). */
    public static boolean isNetworkUrl(String url) {
        if (url == null || url.length() == 0) {
            return false;
        }
        return url.regionMatches(true, 0, "http://", 0, 7) || url.regionMatches(true, 0, "https://", 0, 8);
    }
}
