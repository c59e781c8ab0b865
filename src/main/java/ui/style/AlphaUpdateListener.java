/*
 * Copies each frame's animated value onto a drawable's alpha. The animator must produce Integer
 * values, as ValueAnimator.ofInt does, or the cast fails.
 */
package ui.style;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final Drawable drawable;

    public AlphaUpdateListener(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        this.drawable.setAlpha((Integer) valueAnimator.getAnimatedValue());
    }
}
