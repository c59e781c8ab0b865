package app.misc2;

import com.velbeno.gifshow.model.CDNUrl;

/** Picks the URL to show from a list of CDN copies. */
public final class CoverUrlUtils {
    private CoverUrlUtils() {
    }

    /** The first non-empty URL of the copies; null when there is none. */
    public static String getUrl(CDNUrl[] urls) {
        if (urls == null) {
            return null;
        }
        for (CDNUrl url : urls) {
            if (url != null && url.getUrl() != null && !url.getUrl().isEmpty()) {
                return url.getUrl();
            }
        }
        return null;
    }
}
