package com.kwai.video.hodor.util;

/** Cache keys of the video cache (Hodor). */
public final class HodorCacheUtil {
    private HodorCacheUtil() {
    }

    /** The key a resource is cached under: its address without fragment, and without query unless kept. */
    public static String getCacheKey(String url, boolean keepQuery) {
        if (url == null) {
            return null;
        }
        int end = url.indexOf('#');
        String key = end >= 0 ? url.substring(0, end) : url;
        int query = key.indexOf('?');
        return keepQuery || query < 0 ? key : key.substring(0, query);
    }
}
