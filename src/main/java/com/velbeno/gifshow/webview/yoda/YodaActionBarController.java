package com.velbeno.gifshow.webview.yoda;

import android.view.View;

/**
 * Title bar controller of a Yoda page: the buttons the page sets act on the page's view held in
 * container.
 */
public class YodaActionBarController {

    /** Holds the page's content view (a YodaBaseWebView for web pages). */
    public static final class Container {
        public final View view;

        public Container(View view) {
            this.view = view;
        }
    }

    public final Container container;

    public YodaActionBarController(View pageView) {
        this.container = new Container(pageView);
    }
}
