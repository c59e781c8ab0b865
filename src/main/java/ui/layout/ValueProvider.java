/*
 * Supplies one int value through getValue.
 */
package ui.layout;

public interface ValueProvider {

	int getValue();
}
