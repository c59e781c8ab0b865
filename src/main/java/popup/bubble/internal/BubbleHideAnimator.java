/*
 * Plays the bubble's dismiss animation: the view fades from opaque to transparent while shrinking
 * from full size to 80% on both axes, over 240 ms with a decelerating curve. Before the animation
 * starts, BubbleStyle.setArrowPivot moves the scale pivot to the arrow edge for the builder's
 * position, so the bubble shrinks toward its arrow.
 */
package popup.bubble.internal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.kwai.library.widget.popup.bubble.BubbleLayout;
import com.kwai.library.widget.popup.common.PopupInterface;

public final class BubbleHideAnimator implements PopupInterface.AnimatorCallback {
    public final BubbleLayout.Builder builder;

    public BubbleHideAnimator(BubbleLayout.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void startAnimator(View view, Animator.AnimatorListener listener) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0F, 0.0F);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0F, 0.8f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0F, 0.8f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha, scaleX, scaleY);
        set.setDuration(240L);
        set.setInterpolator(new DecelerateInterpolator(1.5f));
        // The listener is optional; with null, the animation still runs but nothing is told when
        // it ends.
        if (listener != null) {
            set.addListener(listener);
        }
        BubbleStyle.INSTANCE.setArrowPivot(view, builder.getBubblePosition());
        set.start();
    }
}
