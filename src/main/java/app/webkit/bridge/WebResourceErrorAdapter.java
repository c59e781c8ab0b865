/*
 * Wraps a platform resource error behind the app's web-view error type; each call reads its code
 * and description from the wrapped error.
 */
package app.webkit.bridge;

import com.kuaishou.webkit.WebResourceError;

/**
 * Exposes a platform resource error as the Kuaishou type.
 */
public class WebResourceErrorAdapter extends WebResourceError {
    public android.webkit.WebResourceError delegate;

    public WebResourceErrorAdapter(android.webkit.WebResourceError delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getErrorCode() {
        return delegate.getErrorCode();
    }

    @Override
    public CharSequence getDescription() {
        return delegate.getDescription();
    }
}
