/*
 * Generic single-argument callback that consumes a value and returns nothing.
 */
package app.function;

public interface Applier<T> {
    void apply(T t);
}
