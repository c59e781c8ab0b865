/*
 * Base for a per-WebView bridge handler that holds the WebView it serves. Subclasses supply the
 * responder and the init, release, start and stop steps.
 */
package app.webview.bridge;

import com.kuaishou.webkit.WebView;

public abstract class BridgeHandler {

    public final WebView webView;

    public BridgeHandler(WebView webView) {
        this.webView = webView;
    }

    public abstract BridgeResponder getCallback();

    public abstract void init();

    public abstract void release();

    public abstract void onStart();

    public abstract void onStop();
}
