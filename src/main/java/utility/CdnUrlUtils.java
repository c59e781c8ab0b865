package utility;

import com.velbeno.gifshow.model.CDNUrl;

/** Helpers for lists of CDN addresses. */
public final class CdnUrlUtils {

    private CdnUrlUtils() {
    }

    /** True when there is no address with a url to load. */
    public static boolean isEmpty(CDNUrl[] urls) {
        if (urls == null) {
            return true;
        }
        for (CDNUrl url : urls) {
            if (url != null && url.mUrl != null && !url.mUrl.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
