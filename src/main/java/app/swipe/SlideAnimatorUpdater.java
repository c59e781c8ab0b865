/*
 * Animator update listener that feeds each animated float into its SlideSwipeHandler through
 * applyTranslation. The handler's translation listeners therefore see animated movement too.
 */
package app.swipe;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class SlideAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SlideSwipeHandler owner;
    
    public SlideAnimatorUpdater(SlideSwipeHandler owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        SlideSwipeHandler handler = this.owner;
        Objects.requireNonNull(handler);
        handler.applyTranslation((Float)animation.getAnimatedValue());
    }
}
