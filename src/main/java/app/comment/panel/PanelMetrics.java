/*
 * Mutable holder for a panel's vertical offset, height, padding and scale.
 */
package app.comment.panel;

public class PanelMetrics {

  public float scale;

  public int offsetY;
  public int height;
  public int padding;

}
