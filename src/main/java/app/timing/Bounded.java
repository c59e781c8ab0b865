/*
 * Declares a type with a comparable lower and upper bound, each read through its own getter.
 */
package app.timing;

public interface Bounded<T extends Comparable<? super T>> {

    T getLower();

    T getUpper();
}
