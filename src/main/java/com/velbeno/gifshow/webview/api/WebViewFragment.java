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
import com.kwai.yoda.bridge.YodaBaseWebView;
import com.kwai.yoda.bridge.YodaWebViewClient;
import com.velbeno.gifshow.recycler.fragment.BaseFragment;
import com.velbeno.gifshow.webview.helper.event.JsNativeEventCommunication;

import org.greenrobot.eventbus.EventBus;

import app.analytics.WebViewSessionLogger;
import app.landator.WebViewSession;
import host.WebViewHost;
import webviewfactory.WebViewFactoryRegistry;

/**
 * Shows a web page, on the app's web view (made through the web view factory), with a thin
 * load-progress bar along its top; its host hears when the web view is made and when a load fails.
 * The page's loads are reported to its session and native events reach it while its view exists.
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
    private JsNativeEventCommunication nativeEventCommunication;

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
        YodaBaseWebView yodaWebView = WebViewFactoryRegistry.DEFAULT.create(inflater.getContext(), new WebViewSession());
        webView = yodaWebView != null ? yodaWebView : new WebView(inflater.getContext());
        if (yodaWebView != null) {
            attachPage(yodaWebView);
        }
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

    /** Reports the page's loads to its session (a failed one to the load listener too) and registers its native events. */
    protected void attachPage(YodaBaseWebView yodaWebView) {
        yodaWebView.getYodaWebViewClient().addPageListener(new YodaWebViewClient.PageListener() {
            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                WebViewSessionLogger logger = yodaWebView.getSessionLogger();
                if (logger != null) {
                    logger.setWebViewUrlInfo(url, url);
                    logger.postLoadEvent("start_load");
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                WebViewSessionLogger logger = yodaWebView.getSessionLogger();
                if (logger != null) {
                    logger.postLoadEvent("did_end_load");
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                WebViewSessionLogger logger = yodaWebView.getSessionLogger();
                if (logger != null) {
                    logger.postLoadEvent("load_error");
                }
                if (loadListener != null) {
                    loadListener.onReceivedError(view, errorCode, description, failingUrl);
                }
            }
        });
        nativeEventCommunication = new JsNativeEventCommunication(yodaWebView);
        EventBus.getDefault().register(nativeEventCommunication);
    }

    @Override
    public void onDestroyView() {
        if (nativeEventCommunication != null) {
            EventBus.getDefault().unregister(nativeEventCommunication);
            nativeEventCommunication = null;
        }
        if (webView instanceof YodaBaseWebView && ((YodaBaseWebView) webView).getContainerSession() != null) {
            ((YodaBaseWebView) webView).getContainerSession().endSession("destroy");
        }
        if (webView != null) {
            com.kwai.yoda.event.WebEventDispatcher.getInstance().unregister(webView.getEngine());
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
