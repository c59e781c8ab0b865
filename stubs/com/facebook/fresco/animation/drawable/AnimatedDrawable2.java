package com.facebook.fresco.animation.drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.facebook.drawee.drawable.DrawableProperties;
import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.frame.DropFramesFrameScheduler;
import com.facebook.fresco.animation.frame.FrameScheduler;
import com.facebook.fresco.animation.frame.SequentialFrameScheduler;

/**
 * Stand-in for Fresco's animated drawable (the animated-base artifact is not served): draws the
 * frame its scheduler picks from its backend while running, and stops when the scheduler says the
 * animation is over. mDropFrames chooses a clock-keeping scheduler over a frame-by-frame one.
 */
public class AnimatedDrawable2 extends Drawable implements Animatable {
    public AnimationBackend mAnimationBackend;
    public FrameScheduler mFrameScheduler;
    public boolean mDropFrames = true;
    public DrawableProperties mDrawableProperties;
    public boolean mIsRunning;
    public long mStartTimeMs;

    public AnimatedDrawable2(AnimationBackend animationBackend) {
        mAnimationBackend = animationBackend;
        mFrameScheduler = createSchedulerForBackendAndDelayMethod(animationBackend);
    }

    public static FrameScheduler createDropFramesScheduler(AnimationBackend backend) {
        return backend == null ? null : new DropFramesFrameScheduler(backend);
    }

    public static FrameScheduler createSchedulerForBackendAndDelayMethod(AnimationBackend backend) {
        // Gives a frame-by-frame SequentialFrameScheduler in this stub, so the constructor's
        // drawable shows every frame in turn however late; Fresco's method gives a
        // DropFramesFrameScheduler that keeps to the clock.
        return backend == null ? null : new SequentialFrameScheduler(backend);
    }

    public AnimationBackend getAnimationBackend() {
        return mAnimationBackend;
    }

    /** The backend's frame count, 0 without a backend. */
    public int getFrameCount() {
        return mAnimationBackend == null ? 0 : mAnimationBackend.getFrameCount();
    }

    @Override
    public void start() {
        if (!mIsRunning && mAnimationBackend != null && mAnimationBackend.getFrameCount() > 1) {
            mIsRunning = true;
            mStartTimeMs = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        mIsRunning = false;
        mStartTimeMs = 0;
        unscheduleSelf(this::invalidateSelf);
    }

    @Override
    public boolean isRunning() {
        return mIsRunning;
    }

    @Override
    public void draw(Canvas canvas) {
        if (mAnimationBackend == null || mFrameScheduler == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        int frame = mFrameScheduler.getFrameNumberToRender(mIsRunning ? now - mStartTimeMs : 0);
        if (frame == -1) {
            frame = mAnimationBackend.getFrameCount() - 1;
            mIsRunning = false;
        }
        mAnimationBackend.drawFrame(this, canvas, frame);
        if (mIsRunning) {
            scheduleSelf(this::invalidateSelf, now + Math.max(1, mAnimationBackend.getFrameDurationMs(frame)));
        }
    }

    /**
     * Alpha is ignored in this stub, unlike Fresco, which passes it to the backend.
     */
    @Override
    public void setAlpha(int alpha) {
    }

    /**
     * The color filter is ignored here, unlike Fresco, which passes it to the backend.
     */
    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
