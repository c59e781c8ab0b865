/*
 * Callback receiving new and previous scroll coordinates on a scroll change.
 */
package ui.scroll2;

public interface ScrollChangeListener {
  void onScrollChanged(int scrolledX, int scrolledY, int oldScrolledX, int oldScrolledY);
}
