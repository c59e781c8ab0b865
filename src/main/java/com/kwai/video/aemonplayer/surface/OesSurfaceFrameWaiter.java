/*
 * Blocks a rendering thread, for a bounded time, until a SurfaceTexture frame is available.
 * onNewFrame records an arrival under a per-instance lock object and wakes the waiter. waitUpdate
 * blocks only when no usable frame is recorded, and afterUpdate runs once the frame has been
 * taken. V1Impl waits only for the very first frame and never blocks after it. V2Impl counts
 * frames, so each waitUpdate waits for one that afterUpdate has not yet consumed. Each factory
 * returns the object PatchProxy.apply gives when that is not PatchProxyResult.class, and otherwise
 * a new instance.
 */
package com.kwai.video.aemonplayer.surface;

import android.graphics.SurfaceTexture;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.aemonplayer.AemonNativeLogger;

public abstract class OesSurfaceFrameWaiter {

    /**
     * Returns after the frame arrives or the wait times out, and does not report which happened.
     */
    public abstract void waitUpdate();

    public abstract void onNewFrame(SurfaceTexture texture);

    /**
     * V1Impl only logs a timestamp of 0, and V2Impl ignores the timestamp.
     */
    public abstract void afterUpdate(long timestamp);

    public static OesSurfaceFrameWaiter makeWaitFirstFrame() {
        Object apply = PatchProxy.apply(null, OesSurfaceFrameWaiter.class, "1");
        if (apply != PatchProxyResult.class) {
            return (OesSurfaceFrameWaiter)apply;
        } else {
            return new V1Impl();
        }
    }

    public static OesSurfaceFrameWaiter makeWaitEachFrame() {
        Object apply = PatchProxy.apply(null, OesSurfaceFrameWaiter.class, "2");
        if (apply != PatchProxyResult.class) {
            return (OesSurfaceFrameWaiter) apply;
        } else {
            return new V2Impl();
        }
    }

    public static class V1Impl extends OesSurfaceFrameWaiter {

        /**
         * Lock and monitor shared by waitUpdate and onNewFrame. hasFirstFrame is set true only
         * under this lock and is never reset.
         */
        public Object hasFirstFrameSignal;
        public boolean hasFirstFrame;

        private V1Impl() {
            if (PatchProxy.applyVoid(this, V1Impl.class, "1")) {
                return;
            }
            hasFirstFrameSignal = new Object();
        }

        @Override
        public void waitUpdate() {
            if (PatchProxy.applyVoid(this, V1Impl.class, "3")) {
                return;
            }
            // Unlocked fast path, then a recheck under the lock, so a frame that arrived in
            // between is not waited for.
            if (!hasFirstFrame) {
                synchronized (hasFirstFrameSignal) {
                    if (!hasFirstFrame) {
                        long t = System.currentTimeMillis();
                        try {
                            // A single wait of up to 500 ms. A timeout or an interrupt falls
                            // through to the log, which shows result:false if no frame came.
                            hasFirstFrameSignal.wait(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        long t2 = System.currentTimeMillis();
                        AemonNativeLogger.i("[render]",
                                "OesSurfaceFrameWaiter::V1Impl cost(" + (t2 - t) + "ms)" + " result:" + hasFirstFrame);
                    }
                }
            }
        }

        @Override
        public void onNewFrame(SurfaceTexture texture) {
            if (PatchProxy.applyVoidOneRefs(texture, this, V1Impl.class, "2")) {
                return;
            }
            synchronized (hasFirstFrameSignal) {
                // Only the first frame sets the flag and notifies, and later frames change
                // nothing.
                if (!hasFirstFrame) {
                    hasFirstFrame = true;
                    hasFirstFrameSignal.notify();
                }
            }
        }

        @Override
        public void afterUpdate(long timestamp) {
            if (PatchProxy.applyVoidLong(V1Impl.class, "4", this, timestamp)) {
                return;
            }
            // Zero is only logged, and the timestamp is not used otherwise.
            if (timestamp == 0) {
                AemonNativeLogger.e("[render]",
                        "OesSurfaceFrameWaiter::V1Impl updateTexImgBlock timestamp == 0");
            }
        }

    };

    public static class V2Impl extends OesSurfaceFrameWaiter {

        public Object frameSignal;
        /**
         * indexPending counts frames received and indexUsed records the count already consumed,
         * both starting at -1. An unconsumed frame exists exactly when they differ.
         */
        public long indexPending;
        public long indexUsed;

        private V2Impl() {
            if (PatchProxy.applyVoid(this, V2Impl.class, "1")) {
                return;
            }
            indexPending = -1;
            indexUsed = -1;
            frameSignal = new Object();
        }

        @Override
        public void waitUpdate() {
            if (PatchProxy.applyVoid(this, V2Impl.class, "3")) {
                return;
            }
            // Skips the lock entirely when a frame is already pending, and rechecks inside so a
            // frame that arrived meanwhile is not waited for.
            if (indexPending == indexUsed) {
                synchronized (frameSignal) {
                    if (indexPending == indexUsed) {
                        long t = System.currentTimeMillis();
                        try {
                            // Waits up to 500 ms before any frame has been consumed and up to 50
                            // ms after. For example, once afterUpdate moves indexUsed from -1 to
                            // 0, each later wait is capped at 50 ms.
                            frameSignal.wait(indexUsed == -1 ? 500 : 50);
                        } catch (InterruptedException e) {
                            AemonNativeLogger.e("[render]",
                                    "OesSurfaceFrameWaiter::V2Impl waitUntilFirstFrame:" + e);
                        }
                        long t2 = System.currentTimeMillis();
                        // Only waits of 50 ms or more are logged, which includes every full
                        // steady-state timeout.
                        if (t2 - t >= 50) {
                            AemonNativeLogger.e("[render]",
                                    "OesSurfaceFrameWaiter::V2Impl waitUntilFirstFrame cost(" + (t2 - t) + "ms)");
                        }
                    }
                }
            }
            // If the counters are still equal after the wait, no new frame came and the method
            // returns anyway, so the caller proceeds without one.
            if (indexPending == indexUsed) {
                AemonNativeLogger.e("[render]",
                        "OesSurfaceFrameWaiter::V2Impl updateTexImgBlock timeout:" + indexPending);
            }
        }

        @Override
        public void onNewFrame(SurfaceTexture texture) {
            if (PatchProxy.applyVoidOneRefs(texture, this, V2Impl.class, "2")) {
                return;
            }
            synchronized (frameSignal) {
                // Incrementing rather than setting a flag keeps indexPending ahead of indexUsed
                // even when several frames arrive between consumptions.
                ++indexPending;
                frameSignal.notify();
            }
        }

        @Override
        public void afterUpdate(long timestamp) {
            synchronized (frameSignal) {
                // Marks every frame received so far as consumed, e.g. pending 3 and used 1 becomes
                // used 3, so the next waitUpdate waits for a fresh frame. Without this call,
                // waitUpdate never blocks again once any frame has arrived.
                indexUsed = indexPending;
            }
        }

    };

}
