package com.facebook.fresco.animation.backend;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for Fresco's animated-image backend (the animated-base artifact is not served): the
 * frames of an animation, how long each shows and how often it loops (0 = forever).
 */
public interface AnimationBackend {
    int LOOP_COUNT_INFINITE = 0;

    int getFrameCount();

    int getFrameDurationMs(int frameNumber);

    int getLoopCount();

    boolean drawFrame(Drawable parent, Canvas canvas, int frameNumber);

    void setBounds(Rect bounds);

    int getIntrinsicWidth();

    int getIntrinsicHeight();

    void clear();
}
