/*
 * Deprecated single-method test on an integer play position, with the same shape as
 * IndexPredicate.
 */
package ui.widget;

@Deprecated
public interface LegacyIndexPredicate {

    boolean accept(int playPosition);
}
