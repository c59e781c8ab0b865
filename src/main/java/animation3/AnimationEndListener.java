package animation3;

import android.animation.Animator;

/**
 * Listener for animation end.
 */
public interface AnimationEndListener {

  /**
   * Receives the end of an animation.
   */
  void onAnimationEnd(Animator animation);

}
