/*
 * Update listener that passes each Integer frame value to ViewAnimations.setLayoutWidth, so the
 * view's width follows the animation.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;

public final class WidthUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public WidthUpdater(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        ViewAnimations.setLayoutWidth(view, (Integer) animation.getAnimatedValue());
    }

}
