/*
 * Plays the bubble's entrance animation: the view fades in from transparent while growing from 80%
 * to full size, over 300 ms with an overshoot curve of tension 1.74 that pushes the values briefly
 * past their end before they settle. Like the dismiss animator, it scales about the arrow-based
 * pivot from BubbleStyle.
 */
package popup.bubble.internal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.kwai.library.widget.popup.bubble.BubbleLayout;
import com.kwai.library.widget.popup.common.PopupInterface;

public final class BubbleShowAnimator implements PopupInterface.AnimatorCallback {
    public final BubbleLayout.Builder builder;

    public BubbleShowAnimator(BubbleLayout.Builder builder) {
        this.builder = builder;
    }

    @Override
    public final void startAnimator(View view, Animator.AnimatorListener listener) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.8f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(alpha, scaleX, scaleY);
        set.setDuration(300L);
        set.setInterpolator(new OvershootInterpolator(1.74f));
        if (listener != null) {
            set.addListener(listener);
        }
        // The pivot is set just before start, so the first frame already scales about the arrow.
        BubbleStyle.INSTANCE.setArrowPivot(view, builder.getBubblePosition());
        set.start();
    }
}
