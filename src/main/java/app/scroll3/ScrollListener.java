/*
 * Callbacks for scroll events: most pass the scroll position together with x and y velocity.
 * onScroll passes only the position, and onScrollStateChanged passes a single int state.
 */
package app.scroll3;

public interface ScrollListener {
  void onMomentumScrollBegin(int scrollX, int scrollY, int velocityX, int velocityY);

  void onMomentumScrollEnd(int scrollX, int scrollY, int velocityX, int velocityY);

  void onReachEnd(int scrollX, int scrollY, int velocityX, int velocityY);

  void onReachStart(int scrollX, int scrollY, int velocityX, int velocityY);

  void onScroll(int scrollX, int scrollY);

  void onScrollBeginDrag(int scrollX, int scrollY, int velocityX, int velocityY);

  void onScrollEndDrag(int scrollX, int scrollY, int velocityX, int velocityY);

  void onScrollStateChanged(int state);
}
