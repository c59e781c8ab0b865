/*
 * Gives library clients a handle on a platform WebView renderer process. terminate asks the
 * wrapped renderer to stop and returns the platform's boolean result.
 */
package app.webkit.bridge;

import com.kuaishou.webkit.WebViewRenderProcess;

public class WebViewRenderProcessAdapter extends WebViewRenderProcess {
    public android.webkit.WebViewRenderProcess delegate;

    public WebViewRenderProcessAdapter(android.webkit.WebViewRenderProcess delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean terminate() {
        return delegate.terminate();
    }

}
