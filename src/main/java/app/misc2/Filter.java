/*
 * Generic predicate contract: accept tells whether a given value passes.
 */
package app.misc2;

public interface Filter<T> {
    boolean accept(T t);
}
