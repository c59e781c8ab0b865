/*
 * Supplies one int value through getCount.
 */
package ui.layout;

public interface ItemCountProvider {

	int getCount();
}
