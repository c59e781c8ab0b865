package com.kwai.yoda.bridge;

import android.graphics.Bitmap;

import com.kuaishou.webkit.WebView;
import com.kuaishou.webkit.WebViewClient;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The page-load client of a hybrid web view: tells its page listeners when a page starts loading,
 * when it has loaded and when a load fails.
 */
public class YodaWebViewClient extends WebViewClient {

    /** Hears the page loads of one web view. */
    public interface PageListener {
        void onPageStarted(WebView webView, String url, Bitmap favicon);

        default void onPageFinished(WebView webView, String url) {
        }

        default void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        }
    }

    private final List<PageListener> pageListeners = new CopyOnWriteArrayList<>();

    public void addPageListener(PageListener listener) {
        pageListeners.add(listener);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        for (PageListener listener : pageListeners) {
            listener.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        for (PageListener listener : pageListeners) {
            listener.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        for (PageListener listener : pageListeners) {
            listener.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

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
