/*
 * A mutable pair of an integer count and a float scale.
 */
package app.ui.style;

public class ScaleSpec {
  public int count;
  public float scale;
}
