package com.facebook.imagepipeline.animated.base;

/**
 * Stand-in for Fresco's animated image (the animated-base library is not served): the decoded
 * animation's size and frames.
 */
public interface AnimatedImage {
    int getWidth();

    int getHeight();

    int getFrameCount();

    int getDuration();
}
