/*
 * Show animation for a popup. Over 300 ms the content view fades in and grows from 80% to full
 * size while its parent fades in, all on a decelerating curve. One shared INSTANCE is enough,
 * since each call builds a fresh AnimatorSet and keeps no state.
 */
package popup.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.kwai.library.widget.popup.common.PopupInterface;

/**
 * // 弹出透明动画
 */
public final class FadeScaleInAnimation implements PopupInterface.ContentAnimator {
    public static final FadeScaleInAnimation INSTANCE = new FadeScaleInAnimation();

    @Override
    public final void animate(View contentView, Animator.AnimatorListener listener) {
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(contentView, View.ALPHA, 0f, 1f);
        ObjectAnimator scaleHX = ObjectAnimator.ofFloat(contentView, View.SCALE_X, 0.8f, 1f);
        ObjectAnimator scaleHY = ObjectAnimator.ofFloat(contentView, View.SCALE_Y, 0.8f, 1f);
        //父视图透明度由0->1
        ObjectAnimator whiteIn = ObjectAnimator.ofFloat((View) contentView.getParent(), View.ALPHA, 0f, 1f);
        // The cast above throws ClassCastException if the content's parent is not a View.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(fadeIn, scaleHX, scaleHY, whiteIn);
        set.setDuration(300L);
        set.setInterpolator(new DecelerateInterpolator(1.5f));
        // The listener is optional; with null the animation still runs but nobody is told when it
        // ends.
        if (listener != null) {
            set.addListener(listener);
        }
        set.start();
    }
}
