/*
 * Animator update listener that writes each animated float into its ParallaxSwipeHandler through
 * applyTranslation. Animated movement therefore reaches the same translation listeners as dragged
 * movement.
 */
package app.swipe;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class ParallaxAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final ParallaxSwipeHandler owner;
    
    public ParallaxAnimatorUpdater(ParallaxSwipeHandler owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ParallaxSwipeHandler handler = this.owner;
        Objects.requireNonNull(handler);
        handler.applyTranslation((Float)animation.getAnimatedValue());
    }
}
