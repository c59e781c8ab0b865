/*
 * Forwards the platform's renderer-responsiveness callbacks to a library
 * WebViewRenderProcessClient. Each call passes the stored library WebView instead of the platform
 * view. The renderer is wrapped in a new WebViewRenderProcessAdapter, and a null renderer stays
 * null, so the client can terminate an unresponsive renderer.
 */
package app.webkit.bridge;

import android.webkit.WebViewRenderProcess;
import android.webkit.WebViewRenderProcessClient;

import com.kuaishou.webkit.WebView;

public class WebViewRenderProcessClientAdapter extends WebViewRenderProcessClient {
    public WebView webView;
    public com.kuaishou.webkit.WebViewRenderProcessClient delegate;

    public WebViewRenderProcessClientAdapter(WebView webView, com.kuaishou.webkit.WebViewRenderProcessClient delegate) {
        this.webView = webView;
        this.delegate = delegate;
    }

    @Override
    public void onRenderProcessUnresponsive(android.webkit.WebView view, WebViewRenderProcess renderer) {
        delegate.onRenderProcessUnresponsive(webView, renderer != null ? new WebViewRenderProcessAdapter(renderer) : null);
    }

    @Override
    public void onRenderProcessResponsive(android.webkit.WebView view, WebViewRenderProcess renderer) {
        delegate.onRenderProcessResponsive(webView, renderer != null ? new WebViewRenderProcessAdapter(renderer) : null);
    }
}
