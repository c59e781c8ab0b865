/*
 * A motion transition paired with a visibility flag.
 */
package app.ui.style;

public class TransitionState {
  public boolean visible;
  public motion.MotionSpec.Transition transition;
}
