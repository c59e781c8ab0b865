/*
 * Wraps one value in a final field, so the reference can't change after construction.
 */
package app.base;

/** Holds one value. */
public class ValueHolder<T> {

    public final T value;

    public ValueHolder(T value) {
        this.value = value;
    }
}
