package com.facebook.fresco.animation.frame;

/** Stand-in for Fresco's frame scheduler: which frame shows at a time of the animation; -1 once it is over. */
public interface FrameScheduler {
    int getFrameNumberToRender(long animationTimeMs);
}
