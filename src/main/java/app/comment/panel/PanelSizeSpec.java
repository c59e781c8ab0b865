/*
 * Mutable size spec built from left, right and top, with width and height setters that return the
 * same instance for chaining.
 */
package app.comment.panel;

public class PanelSizeSpec {

  public int height;
  public int width;

  public int left;
  public int right;
  public int top;

  public PanelSizeSpec(int left, int right, int top) {
    this.left = left;
    this.right = right;
    this.top = top;
  }

  public PanelSizeSpec setWidth(int width) {
    this.width = width;
    return this;
  }

  public PanelSizeSpec setHeight(int height) {
    this.height = height;
    return this;
  }

}
