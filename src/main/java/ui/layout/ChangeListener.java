/*
 * Receives start and end through onRangeChanged, plus a separate onReset call.
 */
package ui.layout;

public interface ChangeListener {

	void onRangeChanged(int start, int end);

	void onReset();

}
