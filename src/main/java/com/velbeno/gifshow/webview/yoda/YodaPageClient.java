package com.velbeno.gifshow.webview.yoda;

import com.kuaishou.webkit.WebView;
import com.kwai.yoda.bridge.YodaWebViewClient;

/**
 * The page-load client of the app's Yoda pages.
 */
public class YodaPageClient extends YodaWebViewClient {

    /** Lets a page host take over a url before the web view loads it. */
    public interface UrlHandler {
        /** True when the handler has dealt with the url and the web view must not load it. */
        boolean shouldInterceptUrl(WebView webView, String url);
    }
}
