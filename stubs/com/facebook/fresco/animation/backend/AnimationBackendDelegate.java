/*
 * Forwards each call to the wrapped backend; with none set, it reports no frames, infinite looping
 * and -1 intrinsic sizes, and draws nothing.
 */
package com.facebook.fresco.animation.backend;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Stand-in for Fresco's backend wrapper: every call goes to the wrapped backend (none: empty). */
public class AnimationBackendDelegate<T extends AnimationBackend> implements AnimationBackend {
    public T mAnimationBackend;

    public AnimationBackendDelegate(T animationBackend) {
        mAnimationBackend = animationBackend;
    }

    public T getAnimationBackend() {
        return mAnimationBackend;
    }

    @Override
    public int getFrameCount() {
        return mAnimationBackend == null ? 0 : mAnimationBackend.getFrameCount();
    }

    @Override
    public int getFrameDurationMs(int frameNumber) {
        return mAnimationBackend == null ? 0 : mAnimationBackend.getFrameDurationMs(frameNumber);
    }

    @Override
    public int getLoopCount() {
        return mAnimationBackend == null ? LOOP_COUNT_INFINITE : mAnimationBackend.getLoopCount();
    }

    @Override
    public boolean drawFrame(Drawable parent, Canvas canvas, int frameNumber) {
        return mAnimationBackend != null && mAnimationBackend.drawFrame(parent, canvas, frameNumber);
    }

    @Override
    public void setBounds(Rect bounds) {
        if (mAnimationBackend != null) {
            mAnimationBackend.setBounds(bounds);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return mAnimationBackend == null ? -1 : mAnimationBackend.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return mAnimationBackend == null ? -1 : mAnimationBackend.getIntrinsicHeight();
    }

    @Override
    public void clear() {
        if (mAnimationBackend != null) {
            mAnimationBackend.clear();
        }
    }
}
