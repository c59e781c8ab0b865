package com.kuaishou.webkit;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The app's web view: the view that pages are shown in.
 */
public class WebView extends FrameLayout {
    private String url;
    private android.webkit.WebView engine;

    public WebView(Context context) {
        super(context);
    }

    /** Shows the page at the URL. */
    public void loadUrl(String url) {
        this.url = url;
        getEngine().loadUrl(url);
    }

    /** The URL of the page shown, or null before any load. */
    public String getUrl() {
        if (engine != null && engine.getUrl() != null) {
            return engine.getUrl();
        }
        return url;
    }

    /** Loads the page shown again. */
    public void reload() {
        if (url != null) {
            getEngine().reload();
        }
    }

    /** The system web view that loads and draws the pages, made and added on first use. */
    public android.webkit.WebView getEngine() {
        if (engine == null) {
            engine = new android.webkit.WebView(getContext());
            addView(engine, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        return engine;
    }

    public boolean canGoBack() {
        return getEngine().canGoBack();
    }

    public void goBack() {
        getEngine().goBack();
    }

    /** How far the page content is scrolled down, in pixels. */
    public int getWebScrollY() {
        return getEngine().getScrollY();
    }

    /** Gives page loads and requests to client, through the system web view. */
    public void setWebViewClient(WebViewClient client) {
        getEngine().setWebViewClient(client == null ? new android.webkit.WebViewClient()
                : new app.webkit.bridge.WebViewClientAdapter(this, client));
    }

    /** Gives progress and JavaScript dialogs to client, through the system web view. */
    public void setWebChromeClient(WebChromeClient client) {
        getEngine().setWebChromeClient(client == null ? null : new ChromeClientBridge(this, client));
    }

    /** Passes the system chrome callbacks on with this view in place of the system one. */
    static final class ChromeClientBridge extends android.webkit.WebChromeClient {
        private final WebView webView;
        private final WebChromeClient delegate;

        ChromeClientBridge(WebView webView, WebChromeClient delegate) {
            this.webView = webView;
            this.delegate = delegate;
        }

        @Override
        public void onProgressChanged(android.webkit.WebView view, int newProgress) {
            delegate.onProgressChanged(webView, newProgress);
        }

        @Override
        public boolean onJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
            return delegate.onJsAlert(webView, url, message, answerTo(result));
        }

        @Override
        public boolean onJsConfirm(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
            return delegate.onJsConfirm(webView, url, message, answerTo(result));
        }

        @Override
        public void onReceivedTitle(android.webkit.WebView view, String title) {
            delegate.onReceivedTitle(webView, title);
        }

        @Override
        public boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue,
                android.webkit.JsPromptResult result) {
            return delegate.onJsPrompt(webView, url, message, defaultValue, new JsPromptResult(r -> {
                if (r.getResult()) {
                    result.confirm(((JsPromptResult) r).getStringResult());
                } else {
                    result.cancel();
                }
            }));
        }

        @Override
        public boolean onJsBeforeUnload(android.webkit.WebView view, String url, String message, android.webkit.JsResult result) {
            return delegate.onJsBeforeUnload(webView, url, message, answerTo(result));
        }

        @Override
        public boolean onShowFileChooser(android.webkit.WebView view, android.webkit.ValueCallback<android.net.Uri[]> callback,
                FileChooserParams params) {
            return delegate.onShowFileChooser(webView, callback::onReceiveValue, new WebChromeClient.FileChooserParams() {
                @Override
                public String[] getAcceptTypes() {
                    return params.getAcceptTypes();
                }

                @Override
                public boolean isCaptureEnabled() {
                    return params.isCaptureEnabled();
                }
            });
        }

        /** A result whose confirm or cancel answers the system's pending dialog. */
        private static JsResult answerTo(android.webkit.JsResult result) {
            return new JsResult(r -> {
                if (r.getResult()) {
                    result.confirm();
                } else {
                    result.cancel();
                }
            });
        }
    }

    /** Told when the content drawn so far has reached the screen. */
    public abstract static class VisualStateCallback {
        public abstract void onComplete(long requestId);
    }
}
