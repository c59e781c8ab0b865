/*
 * Each animation frame resets the view's matrix and then scales it by the animated Float about the
 * view's pivot, so a value of 1.5 means exactly 1.5x and never compounds onto the previous frame.
 */
package app.emotion;

import android.animation.ValueAnimator;

import com.velbeno.gifshow.comment.emotion.view.XfScalableImageView;

public final class ScaleUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final XfScalableImageView view;

    public ScaleUpdateListener(XfScalableImageView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        XfScalableImageView v = view;
        float k = (Float) animator.getAnimatedValue();
        v.resetMatrix();
        v.scale = k;
        v.matrix.postScale(k, k, v.pivotX, v.pivotY);
        v.invalidate();
    }
}
