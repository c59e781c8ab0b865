/*
 * Works in the opposite direction to AndroidValueCallbackAdapter: it wraps a library ValueCallback
 * so platform android.webkit APIs can deliver values to it unchanged.
 */
package app.webkit.bridge;

import android.webkit.ValueCallback;

public class KsValueCallbackAdapter<T> implements ValueCallback<T> {
    public com.kuaishou.webkit.ValueCallback<T> delegate;

    public KsValueCallbackAdapter(com.kuaishou.webkit.ValueCallback<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onReceiveValue(T value) {
        delegate.onReceiveValue(value);
    }
}
