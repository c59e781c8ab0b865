/*
 * A single-method source that returns a value on each call, usable as a lambda.
 */
package util.callback;

@FunctionalInterface
public interface ValueSupplier<T> {
    T get();
}
