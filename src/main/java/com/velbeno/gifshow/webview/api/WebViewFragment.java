package com.velbeno.gifshow.webview.api;

import androidx.fragment.app.Fragment;

import com.kuaishou.webkit.WebView;

/** A fragment showing a web page; its host hears when the web view is made and when a load fails. */
public abstract class WebViewFragment extends Fragment {

    /** Told once the fragment's web view exists. */
    public interface WebViewCallback {
        void onWebViewCreated(WebViewFragment fragment, WebView webView);
    }

    /** Told when the page fails to load. */
    public interface LoadListener {
        void onReceivedError(WebView webView, int errorCode, String description, String url);
    }

    protected WebViewCallback webViewCallback;
    protected LoadListener loadListener;

    public void setWebViewCallback(WebViewCallback callback) {
        this.webViewCallback = callback;
    }

    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }
}
