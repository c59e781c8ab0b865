/*
 * Builds, without starting, a ValueAnimator that fades the parent view's background alpha between
 * 0 and 76 through AlphaUpdateListener.
 */
package ui.style;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.view.View;

public class DrawableFadeAnimator {

    public static ValueAnimator createBackgroundAnimator(View view, boolean goFadeIn) {
        // Returns null when the parent is not a View, when it has no background, or when mutate
        // yields null.
        boolean hasParentView = view.getParent() instanceof View;
        ValueAnimator animator = null;
        if (hasParentView) {
            Drawable background = ((View) view.getParent()).getBackground();
            if (background == null) {
                return null;
            }
            // mutate keeps the alpha changes from reaching other drawables that share the same
            // constant state.
            Drawable drawable = background.mutate();
            if (drawable != null) {
                if (goFadeIn) {
                    // goFadeIn true runs from 76 down to 0, leaving the background transparent;
                    // false runs from 0 up to 76.
                    animator = ValueAnimator.ofInt(76, 0);
                } else {
                    animator = ValueAnimator.ofInt(0, 76);
                }
                animator.addUpdateListener(new AlphaUpdateListener(drawable));
            }
        }
        return animator;
    }
}
