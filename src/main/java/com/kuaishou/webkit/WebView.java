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
        return url;
    }

    /** Loads the page shown again. */
    public void reload() {
        if (url != null) {
            loadUrl(url);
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

    /** Told when the content drawn so far has reached the screen. */
    public abstract static class VisualStateCallback {
        public abstract void onComplete(long requestId);
    }
}
