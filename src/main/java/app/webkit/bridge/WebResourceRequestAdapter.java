/*
 * Wraps a platform resource request behind the app's web-view request interface; every getter
 * reads the wrapped request on each call and keeps nothing itself.
 */
package app.webkit.bridge;

import android.net.Uri;

import com.kuaishou.webkit.WebResourceRequest;

import java.util.Map;

/**
 * Exposes a platform resource request as the Kuaishou type.
 */
public class WebResourceRequestAdapter implements WebResourceRequest {
    /**
     * Reassigning this public field changes what all later getters report.
     */
    public android.webkit.WebResourceRequest delegate;

    public WebResourceRequestAdapter(android.webkit.WebResourceRequest delegate) {
        this.delegate = delegate;
    }

    @Override
    public Uri getUrl() {
        return delegate.getUrl();
    }

    @Override
    public boolean isForMainFrame() {
        return delegate.isForMainFrame();
    }

    @Override
    public boolean isRedirect() {
        return delegate.isRedirect();
    }

    @Override
    public boolean hasGesture() {
        return delegate.hasGesture();
    }

    @Override
    public String getMethod() {
        return delegate.getMethod();
    }

    /**
     * Returns the wrapped request's own header map object rather than building a new one.
     */
    @Override
    public Map<String, String> getRequestHeaders() {
        return delegate.getRequestHeaders();
    }
}
