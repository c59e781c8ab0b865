package com.kuaishou.webkit;

/**
 * Hears a web view's browser-side events (titles, progress, dialogs).
 */
public class WebChromeClient {
    /** The page has loaded newProgress percent. */
    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** Return true to show the page's alert yourself and answer result; false shows none. */
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }

    /** Return true to show the page's confirm dialog yourself and answer result. */
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return false;
    }
}
