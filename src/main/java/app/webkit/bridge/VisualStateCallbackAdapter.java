/*
 * Receives the platform's visual-state completion and passes its request id to the library
 * callback. With a null delegate the completion is dropped instead of throwing.
 */
package app.webkit.bridge;

import android.webkit.WebView;

public class VisualStateCallbackAdapter extends WebView.VisualStateCallback {
    public com.kuaishou.webkit.WebView.VisualStateCallback delegate;

    public VisualStateCallbackAdapter(com.kuaishou.webkit.WebView.VisualStateCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onComplete(long requestId) {
        if (this.delegate != null) {
            delegate.onComplete(requestId);
        }
    }
}
