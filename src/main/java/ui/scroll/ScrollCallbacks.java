/*
 * Pair of callbacks for when scrolling begins and when it ends.
 */
package ui.scroll;

public interface ScrollCallbacks {
  void onScrollStarted();

  void onScrollStopped();
}
