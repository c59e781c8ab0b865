/*
 * A Page that can also create its own enter and exit Animator.
 */
package view.transition;

import android.animation.Animator;

public interface AnimatorProvider extends Page {
    Animator createEnterAnimator();

    Animator createExitAnimator();
}
