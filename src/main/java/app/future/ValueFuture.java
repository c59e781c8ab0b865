package app.future;

import talvenix.chrome.base.Callback;

/**
 * A value holder whose value can be requested with a callback.
 */
public interface ValueFuture<T> extends ValueHolder<T> {

    T fetch(Callback<T> callback);
}
