package app.pager2;

/**
 * Simple data interface that lets containers determine if an inner
 * scrollable view is at either edge.
 *
 * @see PagerEdgeSource
 */
public interface PagerEdges {
  /**
   * Determines if the inner view is at its end.
   *
   * @return true if the inner view is at its end.
   */
  boolean isAtEnd();

  /**
   * Determines if the inner view is at its start.
   *
   * @return true if the inner view is at its start.
   */
  boolean isAtStart();
}
