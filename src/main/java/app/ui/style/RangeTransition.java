/*
 * Start and end motion ranges paired with a reversed flag.
 */
package app.ui.style;

public class RangeTransition {
  public boolean reversed;
  public motion.MotionSpec.Range from;
  public motion.MotionSpec.Range to;
}
