package com.kwai.yoda.bridge;

import com.kuaishou.webkit.WebViewClient;

/**
 * The page-load client of a hybrid web view.
 */
public class YodaWebViewClient extends WebViewClient {
    /** The holder of the web view this client serves, and its activity (null without a holder). */
    public host.WebViewHost host;
    public android.app.Activity activity;

    public YodaWebViewClient() {
    }

    public YodaWebViewClient(host.WebViewHost host) {
        this.host = host;
        this.activity = host.getActivity();
    }
}
