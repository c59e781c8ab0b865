package com.kwai.yoda.bridge;

import com.kuaishou.webkit.WebChromeClient;

/**
 * The chrome client (titles, progress, file chooser) of a hybrid web view.
 */
public class YodaWebChromeClient extends WebChromeClient {
    /** The web view this client serves; null when made without one. */
    public final YodaBaseWebView webView;

    public YodaWebChromeClient() {
        this(null);
    }

    public YodaWebChromeClient(YodaBaseWebView webView) {
        this.webView = webView;
    }
}
