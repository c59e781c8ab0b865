/*
 * Callback receiving an int offset, a float fraction and an int pixel count.
 */
package ui.layout;

public interface OffsetListener {

	void onOffsetChanged(int offset, float fraction, int pixels);
}
