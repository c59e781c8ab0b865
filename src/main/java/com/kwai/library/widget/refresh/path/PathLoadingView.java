/*
 * Draws a 270-degree stroked arc whose start angle is turned by a linear animator that repeats
 * forever and redraws on each frame. The colour can change at any time. Starting cancels any
 * running animator first, so only one animator ever writes the angle.
 */
package com.kwai.library.widget.refresh.path;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * A turning arc drawn in the loading colour.
 */
public class PathLoadingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private ValueAnimator animator;
    private float angle;

    public PathLoadingView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.GRAY);
    }

    public void setLoadingColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public int getLoadingColor() {
        return paint.getColor();
    }

    /** Starts turning; speed is turns per second. */
    public void startAnimation(float speed) {
        // Without this cancel, a second start would leave the old animator still updating the
        // angle.
        stopAnimation();
        animator = ValueAnimator.ofFloat(0f, 360f);
        // One turn takes 1000 / speed ms, so speed 2 gives 500 ms. The speed must be above zero.
        animator.setDuration((long) (1000 / speed));
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Clearing the field makes isAnimating report false.
            animator = null;
        }
    }

    public boolean isAnimating() {
        return animator != null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = paint.getStrokeWidth();
        // The arc is inset by the full stroke width so the stroke stays inside the view. A 100 by
        // 100 view gets bounds from 6 to 94.
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // The arc starts at the animated angle and sweeps 270 degrees, leaving a 90-degree gap.
        // Passing false draws only the arc, without lines to the centre.
        canvas.drawArc(bounds, angle, 270f, false, paint);
    }
}
