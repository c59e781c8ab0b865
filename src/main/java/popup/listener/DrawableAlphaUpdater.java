/*
 * Sets a drawable's alpha from each frame's animated value; the cast to int requires an animator
 * yielding Integers, such as ofInt(0, 255).
 */
package popup.listener;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class DrawableAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final Drawable drawable;

    public DrawableAlphaUpdater(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        drawable.setAlpha((int) animator.getAnimatedValue());
    }
}
