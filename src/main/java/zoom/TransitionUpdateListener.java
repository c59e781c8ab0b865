/*
 * Per-frame listener that moves one view and resizes another, driven by a 1-to-0 animator as built
 * in createTransitionAnimator. It inverts the value into progress, moves the translation from its
 * start by the range, and sizes sizeView from the start to the end size through
 * ImageZoomAnimator.setViewSize.
 */
package zoom;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.view.View;

public final class TransitionUpdateListener implements AnimatorUpdateListener {
    public final ImageZoomAnimator zoomAnimator;
    public final View view;
    /**
     * The distance added to translationStartX at full progress, so the final translation is start
     * + range.
     */
    public final int translationRangeX;
    public final int translationStartX;
    public final int translationRangeY;
    public final int translationStartY;
    public final View sizeView;
    public final int startWidth;
    public final float endWidth;
    public final int startHeight;
    public final float endHeight;

    public TransitionUpdateListener(ImageZoomAnimator zoomAnimator, View view, int translationRangeX,
                                    int translationStartX, int translationRangeY, int translationStartY,
                                    View sizeView, int startWidth, float endWidth, int startHeight,
                                    float endHeight) {
        this.zoomAnimator = zoomAnimator;
        this.view = view;
        this.translationRangeX = translationRangeX;
        this.translationStartX = translationStartX;
        this.translationRangeY = translationRangeY;
        this.translationStartY = translationStartY;
        this.sizeView = sizeView;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // For example, an animated value of 0.25 gives progress 0.75. A translation start of 0 and
        // range of -100 then yield -75, and widths 300 to 400 yield 375, truncated to int.
        float floatValue = 1.0f - ((Float) valueAnimator.getAnimatedValue()).floatValue();
        view.setTranslationX(((float) translationStartX) + (((float) translationRangeX) * floatValue));
        view.setTranslationY(((float) translationStartY) + (((float) translationRangeY) * floatValue));
        zoomAnimator.setViewSize(sizeView,
            (int) (((float) startWidth) + (floatValue * (endWidth - ((float) startWidth)))),
            (int) (((float) startHeight) + (floatValue * (endHeight - ((float) startHeight)))));
    }
}
