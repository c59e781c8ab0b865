/*
 * Lets library clients settle a platform SSL error through the library's SslErrorHandler type.
 * WebViewClientAdapter.onReceivedSslError creates it, and cancel or proceed act on the wrapped
 * handler.
 */
package app.webkit.bridge;

import com.kuaishou.webkit.SslErrorHandler;

public class SslErrorHandlerAdapter extends SslErrorHandler {
    public android.webkit.SslErrorHandler delegate;

    public SslErrorHandlerAdapter(android.webkit.SslErrorHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public void cancel() {
        delegate.cancel();
    }

    @Override
    public void proceed() {
        delegate.proceed();
    }

}
