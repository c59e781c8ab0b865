package com.facebook.fresco.animation.frame;

import com.facebook.fresco.animation.backend.AnimationBackend;

/**
 * Stand-in for Fresco's scheduler that keeps to the clock: the frame due at a time is shown, late
 * frames are skipped; after getLoopCount loops (0 = never) the animation is over.
 */
public class DropFramesFrameScheduler implements FrameScheduler {
    public final AnimationBackend backend;

    public DropFramesFrameScheduler(AnimationBackend backend) {
        this.backend = backend;
    }

    public long getLoopDurationMs() {
        long total = 0;
        for (int i = 0; i < backend.getFrameCount(); i++) {
            total += backend.getFrameDurationMs(i);
        }
        return total;
    }

    @Override
    public int getFrameNumberToRender(long animationTimeMs) {
        long loop = getLoopDurationMs();
        if (loop <= 0) {
            return 0;
        }
        int loopCount = backend.getLoopCount();
        if (loopCount != AnimationBackend.LOOP_COUNT_INFINITE && animationTimeMs / loop >= loopCount) {
            return -1;
        }
        long inLoop = animationTimeMs % loop;
        for (int i = 0; i < backend.getFrameCount(); i++) {
            inLoop -= backend.getFrameDurationMs(i);
            if (inLoop < 0) {
                return i;
            }
        }
        return backend.getFrameCount() - 1;
    }
}
