package com.kuaishou.webkit;

import android.net.Uri;

import java.util.Map;

/**
 * A request that a page makes.
 */
public interface WebResourceRequest {
    Uri getUrl();

    boolean isForMainFrame();

    boolean isRedirect();

    boolean hasGesture();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
