/*
 * Callback receiving an int, a float and an int through onPositionChanged.
 */
package ui.layout;

public interface PositionListener {

	void onPositionChanged(int arg0, float arg1, int arg2);
}
