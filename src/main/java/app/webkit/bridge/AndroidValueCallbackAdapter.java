/*
 * Wraps a platform android.webkit.ValueCallback so library code that expects the library's
 * ValueCallback can use it; each received value is forwarded unchanged.
 */
package app.webkit.bridge;

import com.kuaishou.webkit.ValueCallback;

public class AndroidValueCallbackAdapter<T> implements ValueCallback<T> {
    public android.webkit.ValueCallback<T> delegate;

    public AndroidValueCallbackAdapter(android.webkit.ValueCallback<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onReceiveValue(T value) {
        delegate.onReceiveValue(value);
    }
}
