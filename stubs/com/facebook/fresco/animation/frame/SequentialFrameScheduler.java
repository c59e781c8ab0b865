package com.facebook.fresco.animation.frame;

import com.facebook.fresco.animation.backend.AnimationBackend;

/**
 * Stand-in for the scheduler that shows every frame in turn, one per call, however late; after
 * getLoopCount loops (0 = never) the animation is over.
 */
public class SequentialFrameScheduler implements FrameScheduler {
    public final AnimationBackend backend;
    public int shown;

    public SequentialFrameScheduler(AnimationBackend backend) {
        this.backend = backend;
    }

    @Override
    public int getFrameNumberToRender(long animationTimeMs) {
        int count = backend.getFrameCount();
        if (count <= 0) {
            return 0;
        }
        int loopCount = backend.getLoopCount();
        if (loopCount != AnimationBackend.LOOP_COUNT_INFINITE && shown / count >= loopCount) {
            return -1;
        }
        return shown++ % count;
    }
}
