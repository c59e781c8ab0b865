/*
 * Holds one static attach method that takes a RangeListener.
 */
package ui.layout;

public final class RangeListenerHelper {

	public static void attach(RangeListener rangeListener) {
	}

}
