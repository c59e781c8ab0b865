package listener;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

/** Sets a drawable's alpha (0 to 255) to each value of an int animation. */
public final class DrawableAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final Drawable drawable;

    public DrawableAlphaListener(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        drawable.setAlpha((Integer) animation.getAnimatedValue());
    }
}
