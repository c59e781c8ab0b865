/*
 * Adds fetch to the value holder; it takes a callback and returns a value of the same type.
 */
package app.future;

import org.chromium.base.Callback;

public interface ValueFuture<T> extends ValueHolder<T> {

    T fetch(Callback<T> callback);
}
