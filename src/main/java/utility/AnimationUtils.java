package utility;

import android.animation.Animator;

/** Animation helpers shared by the views. */
public class AnimationUtils {

    /** An Animator.AnimatorListener whose callbacks do nothing, so a subclass overrides only what it needs. */
    public static class SimpleAnimatorListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
