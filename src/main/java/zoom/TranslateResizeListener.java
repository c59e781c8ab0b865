/*
 * Per-frame listener that slides a view from its given offset back to zero translation while
 * resizing the same view through ImageZoomAnimator.setViewSize. It reads the animated value
 * directly, unlike TransitionUpdateListener. At value 0 the view shows the full offset and start
 * size; at 1 it shows zero translation and the end size.
 */
package zoom;

import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.view.View;

public final class TranslateResizeListener implements AnimatorUpdateListener {
    public final ImageZoomAnimator zoomAnimator;
    public final View view;
    public final int translationX;
    public final int translationY;
    public final int startWidth;
    public final int endWidth;
    public final int startHeight;
    public final int endHeight;

    public TranslateResizeListener(ImageZoomAnimator zoomAnimator, View view, int translationX, int translationY,
                                   int startWidth, int endWidth, int startHeight, int endHeight) {
        this.zoomAnimator = zoomAnimator;
        this.view = view;
        this.translationX = translationX;
        this.translationY = translationY;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.startHeight = startHeight;
        this.endHeight = endHeight;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // For example, value 0.5 with translationX 200 and widths 100 to 300 gives a translation
        // of 100 and a width of 200.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        float f = 1.0f - floatValue;
        view.setTranslationX(translationX * f);
        view.setTranslationY(f * translationY);
        zoomAnimator.setViewSize(view,
            (int) (((float) startWidth) + (floatValue * ((float) (endWidth - startWidth)))),
            (int) (((float) startHeight) + (floatValue * ((float) (endHeight - startHeight)))));
    }
}
