/*
 * Adds subscribing an observer callback and awaiting a value to the value holder.
 */
package app.future;

import org.chromium.base.Callback;

public interface MutableFuture<E> extends ValueHolder<E> {

    void subscribe(Callback<E> observer);

    E await(Callback<E> timeout);
}
