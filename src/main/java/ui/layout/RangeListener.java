/*
 * Same two callbacks as ChangeListener: onRangeChanged with start and end, and onReset.
 */
package ui.layout;

public interface RangeListener {

	void onRangeChanged(int start, int end);

	void onReset();

}
