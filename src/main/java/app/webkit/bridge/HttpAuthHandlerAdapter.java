/*
 * Lets library code answer an HTTP authentication challenge through a platform
 * android.webkit.HttpAuthHandler: cancel, proceed with credentials and the stored-credentials
 * query all act on the wrapped handler.
 */
package app.webkit.bridge;

import com.kuaishou.webkit.HttpAuthHandler;

public class HttpAuthHandlerAdapter extends HttpAuthHandler {
    public android.webkit.HttpAuthHandler delegate;

    public HttpAuthHandlerAdapter(android.webkit.HttpAuthHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public void proceed(String username, String password) {
        delegate.proceed(username, password);
    }

    @Override
    public boolean useHttpAuthUsernamePassword() {
        return delegate.useHttpAuthUsernamePassword();
    }

}
