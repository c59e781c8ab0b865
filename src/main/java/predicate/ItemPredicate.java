/*
 * Re-declares test so that implementors decide for one item of type T.
 */
package predicate;

import function.Predicate;

public interface ItemPredicate<T> extends Predicate<T> {
    @Override
    boolean test(T item);
}
