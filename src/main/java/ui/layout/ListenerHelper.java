/*
 * Holds one static attach method that takes a ChangeListener.
 */
package ui.layout;

public final class ListenerHelper {

	public static void attach(ChangeListener changeListener) {
	}

}
