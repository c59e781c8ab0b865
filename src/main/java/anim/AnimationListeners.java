/*
 * Adapters that leave every callback empty except the end one. A subclass then writes only
 * onAnimationEnd, for either an Animator or a view Animation.
 */
package anim;

import android.animation.Animator;
import android.view.animation.Animation;

/** Listeners that need only the end of an animator or a view animation. */
public final class AnimationListeners {
    private AnimationListeners() {
    }

    /**
     * Start, cancel and repeat are ignored, so onAnimationEnd is the only method a subclass must
     * supply.
     */
    public abstract static class AnimatorEndListener implements Animator.AnimatorListener {
        @Override
        public void onAnimationStart(Animator animator) {
        }

        @Override
        public void onAnimationCancel(Animator animator) {
        }

        @Override
        public void onAnimationRepeat(Animator animator) {
        }
    }

    /**
     * A view Animation listener has no cancel callback, so only start and repeat are stubbed here.
     */
    public abstract static class AnimationEndListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
}
