package com.kuaishou.webkit;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The app's web view: the view that pages are shown in.
 */
public class WebView extends FrameLayout {
    public WebView(Context context) {
        super(context);
    }

    /** Told when the content drawn so far has reached the screen. */
    public abstract static class VisualStateCallback {
        public abstract void onComplete(long requestId);
    }
}
