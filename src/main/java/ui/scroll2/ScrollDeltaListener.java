/*
 * Callback receiving a scroll delta with a position, and scroll coordinates.
 */
package ui.scroll2;

public interface ScrollDeltaListener {
  void onScrollDelta(int dx, int x);

  void onScroll(int x, int y);
}
