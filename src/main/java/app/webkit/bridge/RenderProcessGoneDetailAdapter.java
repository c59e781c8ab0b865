/*
 * Exposes the platform's render-process-gone details to library clients. WebViewClientAdapter
 * builds one when the platform reports that the renderer is gone, and both queries read the
 * wrapped detail.
 */
package app.webkit.bridge;

import com.kuaishou.webkit.RenderProcessGoneDetail;

public class RenderProcessGoneDetailAdapter extends RenderProcessGoneDetail {
    public android.webkit.RenderProcessGoneDetail delegate;

    public RenderProcessGoneDetailAdapter(android.webkit.RenderProcessGoneDetail delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean didCrash() {
        return delegate.didCrash();
    }

    @Override
    public int rendererPriorityAtExit() {
        return delegate.rendererPriorityAtExit();
    }

}
