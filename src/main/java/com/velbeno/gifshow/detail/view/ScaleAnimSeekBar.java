/*
 * Keeps progress and buffered progress clamped into 0..maxProgress and keeps progressPosition, the
 * pixel X of the progress end, in step with every change of value, max, width offset or view size.
 * Pressing and releasing start alpha and height animators whose listeners receive this view.
 * animateProgress runs a float animator from the current progress to a target, and updateProgress
 * takes float values, rounds and clamps them. onDraw stacks the track, buffered and played bars
 * and centres the thumb on progressPosition.
 */
package com.velbeno.gifshow.detail.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import app.detail.widget.ScaleAnimAlphaListener;
import app.detail.widget.ScaleAnimProgressListener;
import app.detail.widget.ScaleAnimSecondaryListener;

/**
 * Video seek bar that grows while pressed: the track fades in, the buffered part widens and the
 * progress slides to new positions with animations.
 */
public class ScaleAnimSeekBar extends View {

    /**
     * Length of every press, release and progress animation, in milliseconds.
     */
    public static final long ANIM_DURATION = 200;

    public int progress;
    public int secondaryProgress;
    /**
     * A max of 0 or less makes every position fall on the left padding.
     */
    public int maxProgress = 100;
    /** Pixels taken off the track's width. */
    public int progressWidthOffset;
    public Drawable thumbDrawable;
    public boolean pressedState;
    /** Track alpha while the bar grows, 0..1. */
    public Float alphaAnimValue = 0f;
    /** Extra height of the track while pressed, 0..1. */
    public Float secondaryAnimValue = 0f;
    /** X of the progress end in pixels. */
    public int progressPosition;
    public ValueAnimator progressAnimator;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleAnimSeekBar(Context context) {
        this(context, null);
    }

    public ScaleAnimSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int progress) {
        // With max 100, setProgress(150) stores 100 and setProgress(-5) stores 0.
        this.progress = Math.max(0, Math.min(progress, maxProgress));
        progressPosition = computeProgressPosition(this.progress);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setSecondaryProgress(int secondaryProgress) {
        this.secondaryProgress = Math.max(0, Math.min(secondaryProgress, maxProgress));
        invalidate();
    }

    public int getSecondaryProgress() {
        return secondaryProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        // Re-running setProgress clamps the held progress into the new range and moves its X:
        // progress 80 with a new max of 50 becomes 50.
        setProgress(progress);
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setProgressWidth(int widthOffset) {
        progressWidthOffset = widthOffset;
        // The track width changed, so the same progress now maps to a different X.
        progressPosition = computeProgressPosition(progress);
        invalidate();
    }

    public void setThumbDrawable(Drawable drawable) {
        thumbDrawable = drawable;
        invalidate();
    }

    /** Pressing grows the bar and fades its track in; releasing undoes both. */
    public void setSeekBarStatePressed(boolean pressed) {
        // A repeated call with the same state returns here and starts no new animators.
        if (pressedState == pressed) {
            return;
        }
        pressedState = pressed;
        float to = pressed ? 1f : 0f;
        // Starting from the current value rather than 0 or 1 lets a release during the press
        // animation reverse from where the fade stands.
        ValueAnimator alpha = ValueAnimator.ofFloat(alphaAnimValue, to).setDuration(ANIM_DURATION);
        alpha.addUpdateListener(new ScaleAnimAlphaListener(this));
        alpha.start();
        ValueAnimator grow = ValueAnimator.ofFloat(secondaryAnimValue, to).setDuration(ANIM_DURATION);
        grow.addUpdateListener(new ScaleAnimSecondaryListener(this));
        grow.start();
    }

    /** Slides the progress to target instead of jumping. */
    public void animateProgress(int target) {
        if (progressAnimator != null) {
            // Cancelling the previous slide keeps two animators from driving the progress at once.
            progressAnimator.cancel();
        }
        progressAnimator = ValueAnimator.ofFloat(progress, target).setDuration(ANIM_DURATION);
        progressAnimator.addUpdateListener(new ScaleAnimProgressListener(this));
        progressAnimator.start();
    }

    /** X of the end of value on the track. */
    public int computeProgressPosition(int value) {
        // Example: width 300, paddings 10 and 10, offset 20 give a trackWidth of 260; value 50 of
        // max 100 then maps to 10 + 130 = 140.
        int trackWidth = getWidth() - getPaddingLeft() - getPaddingRight() - progressWidthOffset;
        // Before layout the width is 0, so this returns the left padding instead of scaling by a
        // zero or negative width.
        if (maxProgress <= 0 || trackWidth <= 0) {
            return getPaddingLeft();
        }
        // The long cast keeps trackWidth * value from overflowing int when max and value are
        // large.
        return getPaddingLeft() + (int) ((long) trackWidth * value / maxProgress);
    }

    public void updateProgress(float value) {
        // Rounds, then clamps: 49.6 becomes 50, and 120.3 with max 100 becomes 100.
        progress = Math.max(0, Math.min(Math.round(value), maxProgress));
        progressPosition = computeProgressPosition(progress);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The width is known only once layout sets it, so the X is recomputed here.
        progressPosition = computeProgressPosition(progress);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        // Half height of each bar: 1 px at rest and 3 px when fully pressed.
        float half = 1f + 2f * secondaryAnimValue;
        int left = getPaddingLeft();
        // The full track ends at the X of maxProgress.
        int right = computeProgressPosition(maxProgress);
        // Track alpha runs from 64 at rest to 191 when fully faded in.
        paint.setColor(Color.argb((int) (64 + 127 * alphaAnimValue), 255, 255, 255));
        canvas.drawRect(left, centerY - half, right, centerY + half, paint);
        paint.setColor(Color.argb(160, 255, 255, 255));
        canvas.drawRect(left, centerY - half, computeProgressPosition(secondaryProgress), centerY + half, paint);
        paint.setColor(Color.WHITE);
        // Bars are drawn back to front, so the played part covers the buffered part, which covers
        // the track.
        canvas.drawRect(left, centerY - half, progressPosition, centerY + half, paint);
        if (thumbDrawable != null) {
            int tw = thumbDrawable.getIntrinsicWidth() / 2;
            int th = thumbDrawable.getIntrinsicHeight() / 2;
            // Half the intrinsic size on each side centres the thumb on the progress end and the
            // bar's middle.
            thumbDrawable.setBounds(progressPosition - tw, (int) centerY - th, progressPosition + tw, (int) centerY + th);
            thumbDrawable.draw(canvas);
        }
    }
}
