/*
 * A single-method callback that takes one value and returns nothing, usable as a lambda.
 */
package util.callback;

@FunctionalInterface
public interface ValueConsumer<T> {
    void accept(T t);
}
