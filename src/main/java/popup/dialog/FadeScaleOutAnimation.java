/*
 * Dismiss animation for a popup. Over 240 ms the content view fades out and shrinks to 80% while
 * its parent fades out, on a decelerating curve. One shared INSTANCE is enough, since each call
 * builds a fresh AnimatorSet and keeps no state.
 */
package popup.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.kwai.library.widget.popup.common.PopupInterface;

/**
 * 透明缩小消失动画
 */
public final class FadeScaleOutAnimation implements PopupInterface.ContentAnimator {
    public static final FadeScaleOutAnimation INSTANCE = new FadeScaleOutAnimation();

    @Override
    public final void animate(View contentView, Animator.AnimatorListener listener) {
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(contentView, View.ALPHA, 1f, 0f);
        ObjectAnimator scaleHideX = ObjectAnimator.ofFloat(contentView, View.SCALE_X, 1f, 0.8f);
        ObjectAnimator scaleHideY = ObjectAnimator.ofFloat(contentView, View.SCALE_Y, 1f, 0.8f);
        //父视图透明度由1->0
        ObjectAnimator whileOut = ObjectAnimator.ofFloat((View) contentView.getParent(), View.ALPHA, 1f, 0f);
        // The cast above throws ClassCastException if the content's parent is not a View.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fadeOut, scaleHideX, scaleHideY, whileOut);
        set.setDuration(240L);
        set.setInterpolator(new DecelerateInterpolator(1.5f));
        // Callers that must act once the 240 ms exit ends pass a listener; null is skipped and the
        // animation still runs.
        if (listener != null) {
            set.addListener(listener);
        }
        set.start();
    }
}
