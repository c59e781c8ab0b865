/*
 * Declares a presence check and an accessor for one held value.
 */
package app.future;

public interface ValueHolder<T> {

    boolean hasValue();

    T get();
}
