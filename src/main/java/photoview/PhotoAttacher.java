package photoview;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.DraweeView;

/**
 * Zoom state of one drawee view: a scale matrix the view draws its image through, bounded by a
 * minimum and maximum scale, driven by double taps (see DoubleTapListener) or by calls.
 */
public class PhotoAttacher {
    public static final float DEFAULT_MIN_SCALE = 1f;
    public static final float DEFAULT_MAX_SCALE = 3f;
    public static final long ZOOM_DURATION_MS = 200L;

    public final DraweeView<GenericDraweeHierarchy> view;
    public final Matrix drawMatrix = new Matrix();
    public final GestureDetector gestureDetector;
    public float minimumScale = DEFAULT_MIN_SCALE;
    public float maximumScale = DEFAULT_MAX_SCALE;
    private ValueAnimator zoomAnimator;

    public PhotoAttacher(DraweeView<GenericDraweeHierarchy> view) {
        this.view = view;
        this.gestureDetector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener());
        this.gestureDetector.setOnDoubleTapListener(new DoubleTapListener(this));
    }

    /** Hands the view's touch events to the gesture detector. */
    public boolean onTouch(View v, MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
        gestureDetector.setOnDoubleTapListener(listener != null ? listener : new DoubleTapListener(this));
    }

    public Matrix getDrawMatrix() {
        return drawMatrix;
    }

    /** The current scale, 1 when not zoomed. */
    public float getScale() {
        float[] values = new float[9];
        drawMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getMinimumScale() {
        return minimumScale;
    }

    public float getMaximumScale() {
        return maximumScale;
    }

    /** Sets the scale around the view centre at once. */
    public void setScale(float scale) {
        zoomTo(scale, view.getWidth() / 2f, view.getHeight() / 2f, false);
    }

    /**
     * Zooms to scale (kept within minimum and maximum) around the focus point, animated or at once.
     */
    public void zoomTo(float scale, float focalX, float focalY, boolean animate) {
        float target = Math.max(minimumScale, Math.min(maximumScale, scale));
        if (zoomAnimator != null) {
            zoomAnimator.cancel();
            zoomAnimator = null;
        }
        if (!animate) {
            applyScale(target, focalX, focalY);
            return;
        }
        zoomAnimator = ValueAnimator.ofFloat(getScale(), target);
        zoomAnimator.setDuration(ZOOM_DURATION_MS);
        zoomAnimator.addUpdateListener(animation -> applyScale((Float) animation.getAnimatedValue(), focalX, focalY));
        zoomAnimator.start();
    }

    private void applyScale(float scale, float focalX, float focalY) {
        float factor = scale / getScale();
        drawMatrix.postScale(factor, factor, focalX, focalY);
        if (scale <= minimumScale) {
            // Back at the smallest scale the image sits where the layout put it.
            drawMatrix.reset();
            if (minimumScale != 1f) {
                drawMatrix.setScale(minimumScale, minimumScale, view.getWidth() / 2f, view.getHeight() / 2f);
            }
        }
        view.invalidate();
    }

    /** The area the image is drawn in after zooming, in view coordinates. */
    public RectF getDisplayRect() {
        RectF rect = new RectF(0, 0, view.getWidth(), view.getHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    /** Sets how the image is fitted into the view before zooming. */
    public void setScaleType(ScalingUtils.ScaleType scaleType) {
        if (view.hasHierarchy()) {
            view.getHierarchy().setActualImageScaleType(scaleType);
        }
    }
}
