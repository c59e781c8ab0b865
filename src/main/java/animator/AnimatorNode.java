/*
 * Wraps one Animator with its view and keeps an offset, startAfter, folded into the animator's
 * start delay. Listeners added here report the node's view rather than the animator.
 */
package animator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.Interpolator;

/** One animator of an animation set, run on its view; it may start a given time after the set starts. */
public class AnimatorNode {
    public final View view;
    public final Animator animator;
    public long startAfter;

    public AnimatorNode(View view, Animator animator) {
        this.view = view;
        this.animator = animator;
    }

    public long getDuration() {
        return animator.getDuration();
    }

    /**
     * Swaps the old offset for the new one inside the start delay. For example, a delay of 100
     * with offset 0 becomes 150 after setStartAfter(50), and 120 after a later setStartAfter(20).
     */
    public void setStartAfter(long startAfter) {
        animator.setStartDelay(animator.getStartDelay() - this.startAfter + startAfter);
        this.startAfter = startAfter;
    }

    /**
     * Overwrites the whole delay but keeps the current offset: with startAfter 50,
     * setStartDelay(100) gives 150.
     */
    public void setStartDelay(long delay) {
        animator.setStartDelay(delay + startAfter);
    }

    public void setInterpolator(Interpolator interpolator) {
        animator.setInterpolator(interpolator);
    }

    public void addListener(final ChildCallback callback) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                callback.onStart(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                callback.onEnd(view);
            }
        });
    }

    public void start() {
        animator.start();
    }

    public void cancel() {
        animator.cancel();
    }
}
