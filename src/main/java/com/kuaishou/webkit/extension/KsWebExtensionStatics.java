package com.kuaishou.webkit.extension;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static hooks of the web core. The core keeps the last load event of each page (1 started,
 * 2 finished, 4 history updated) and whether it succeeded.
 */
public final class KsWebExtensionStatics {
    /** Last load event by URL: the event code, negated when the load failed. */
    public static final Map<String, Integer> lastPageLoadEvents = new ConcurrentHashMap<>();

    private KsWebExtensionStatics() {
    }

    public static void onPageLoad(String url, int event, boolean success, String extra) {
        if (url != null) {
            lastPageLoadEvents.put(url, success ? event : -event);
        }
    }
}
