package com.kuaishou.webkit;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The app's web view: the view that pages are shown in.
 */
public class WebView extends FrameLayout {
    private String url;

    public WebView(Context context) {
        super(context);
    }

    /** Shows the page at the URL. */
    public void loadUrl(String url) {
        this.url = url;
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

    /** Told when the content drawn so far has reached the screen. */
    public abstract static class VisualStateCallback {
        public abstract void onComplete(long requestId);
    }
}
