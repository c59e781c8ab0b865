package com.facebook.fresco.animation.drawable;

/**
 * Stand-in for Fresco's animation listener (the animated-drawable artifact at the app's Fresco version is not
 * served): told when an animated drawable starts, stops, resets, repeats and shows a frame.
 */
public interface AnimationListener {
    void onAnimationStart(AnimatedDrawable2 drawable);

    void onAnimationStop(AnimatedDrawable2 drawable);

    void onAnimationReset(AnimatedDrawable2 drawable);

    void onAnimationRepeat(AnimatedDrawable2 drawable);

    void onAnimationFrame(AnimatedDrawable2 drawable, int frameNumber);
}
