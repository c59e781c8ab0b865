/*
 * Single-method test that accepts or rejects an integer play position.
 */
package ui.widget;

public interface IndexPredicate {

    boolean accept(int playPosition);
}
