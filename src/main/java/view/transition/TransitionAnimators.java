/*
 * Static methods that take an AnimatorProvider and return an Animator for showing or hiding it.
 */
package view.transition;

import android.animation.Animator;

public final class TransitionAnimators {
    public static Animator createShowAnimator(AnimatorProvider view) {
        return null;
    }

    public static Animator createHideAnimator(AnimatorProvider view) {
        return null;
    }
}
