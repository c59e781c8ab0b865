package com.velbeno.gifshow.webview.api;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kuaishou.webkit.WebView;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;

import host.WebViewHost;

/**
 * Shows a web page with a thin load-progress bar along its top; its host hears when the web view is
 * made and when a load fails.
 */
public class WebViewFragment extends BaseFragment implements WebViewHost {

    /** Page settings a web page host keeps for its page. */
    public static class PageConfig {
    }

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
    private WebView webView;
    private ProgressBar progressBar;

    public void setWebViewCallback(WebViewCallback callback) {
        this.webViewCallback = callback;
    }

    public void setLoadListener(LoadListener listener) {
        this.loadListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        webView = new WebView(inflater.getContext());
        root.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(inflater.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        root.addView(progressBar, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                (int) (3 * inflater.getContext().getResources().getDisplayMetrics().density)));
        if (webViewCallback != null) {
            webViewCallback.onWebViewCreated(this, webView);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.getEngine().destroy();
        }
        super.onDestroyView();
    }

    /** The page's web view; null before the fragment's view is made. */
    @Override
    public WebView getWebView() {
        return webView;
    }

    public void setProgressBarVisibility(int visibility) {
        if (progressBar != null) {
            progressBar.setVisibility(visibility);
        }
    }

    /** Shows the load progress, in percent. */
    public void setProgressValue(int progress) {
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
    }
}
