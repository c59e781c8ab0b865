/*
 * Single callback receiving two int values, left and top, on size change.
 */
package app.scroll3;

public interface ContentSizeListener {
  void onContentSizeChanged(int left, int top);
}
