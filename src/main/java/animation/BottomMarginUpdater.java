/*
 * Update listener that writes each Integer frame value of the animator into the view's bottom
 * margin, then requests layout so the new margin is measured.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class BottomMarginUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final View view;

    public BottomMarginUpdater(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        View view = this.view;
        int value = (Integer) animation.getAnimatedValue();
        // The animated value must be an Integer, as from ValueAnimator.ofInt, or the cast above
        // throws; a view without margin params ignores the value.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin = value;
            view.requestLayout();
        }
    }

}
