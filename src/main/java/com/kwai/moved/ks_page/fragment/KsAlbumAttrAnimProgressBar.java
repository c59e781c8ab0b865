/*
 * Draws a two-colour bar whose filled share follows progress, and runs one repeating ValueAnimator
 * whose update and repeat listeners receive the view itself. startAnimation and stopAnimation own
 * that animator, and detaching from the window stops it. The public lastProgress and
 * progressOffset fields are zeroed on each start for those listeners. Setting the progress or
 * either colour redraws the bar.
 */
package com.kwai.moved.ks_page.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import ui.progress.ProgressAnimatorListener;
import ui.progress.ProgressUpdateListener;

/**
 * Looping loading bar of the album page: the progress colour fills the bar from the left while
 * the animation runs from 0 to MAX_PROGRESS, and on each repeat the two colours swap, so the bar
 * seems to fill again and again. progressOffset counts the drawn steps of the current loop.
 */
public class KsAlbumAttrAnimProgressBar extends View {
    public static final float MAX_PROGRESS = 100f;
    public static final long LOOP_DURATION_MS = 1000L;

    public float lastProgress;
    public float progressOffset;
    public int segmentCount = 1;
    public float segmentLength = 1f;

    private float progress;
    private int progressColor = 0xFFFE3666;
    private int progressBackgroundColor = 0x33FFFFFF;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;

    public KsAlbumAttrAnimProgressBar(Context context) {
        super(context);
    }

    public KsAlbumAttrAnimProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts looping; a loop already running goes on. */
    public void startAnimation() {
        if (animator != null && animator.isRunning()) {
            return;
        }
        lastProgress = 0f;
        progressOffset = 0f;
        // Each loop takes LOOP_DURATION_MS to go from 0 to MAX_PROGRESS and repeats until it is
        // cancelled.
        animator = ValueAnimator.ofFloat(0f, MAX_PROGRESS);
        animator.setDuration(LOOP_DURATION_MS);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ProgressUpdateListener(this));
        animator.addListener(new ProgressAnimatorListener(this));
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            // Nulled so the next startAnimation builds a fresh animator with fresh listeners.
            animator = null;
        }
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgressColor() {
        return progressColor;
    }

    public void setProgressColorX(int color) {
        this.progressColor = color;
        invalidate();
    }

    public int getProgressBackgroundColor() {
        return progressBackgroundColor;
    }

    public void setProgressBackgroundColor(int color) {
        this.progressBackgroundColor = color;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The INFINITE animator would otherwise keep running, and keep its listeners holding this
        // view, after the view leaves the window.
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // The background is drawn across the whole width first, and the progress colour is drawn
        // over its left part.
        paint.setColor(progressBackgroundColor);
        canvas.drawRect(0, 0, width, height, paint);
        // Progress is clamped to 0..MAX_PROGRESS and scaled to pixels: with width 300, progress 40
        // fills 120, 150 fills all 300, and a negative value fills nothing.
        float filled = Math.max(0f, Math.min(MAX_PROGRESS, progress)) / MAX_PROGRESS * width;
        paint.setColor(progressColor);
        canvas.drawRect(0, 0, filled, height, paint);
    }
}
