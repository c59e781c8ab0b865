package com.kuaishou.webkit;

/**
 * The renderer process behind a web view.
 */
public abstract class WebViewRenderProcess {
    public abstract boolean terminate();
}
