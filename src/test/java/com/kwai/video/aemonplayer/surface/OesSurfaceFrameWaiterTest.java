package com.kwai.video.aemonplayer.surface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OesSurfaceFrameWaiterTest {

    @Test
    public void eachFrameWaiterReturnsAtOnceForAnUnusedFrameAndTimesOutOtherwise() {
        OesSurfaceFrameWaiter.V2Impl waiter = (OesSurfaceFrameWaiter.V2Impl) OesSurfaceFrameWaiter.makeWaitEachFrame();
        waiter.onNewFrame(null);
        waiter.onNewFrame(null);
        long start = System.currentTimeMillis();
        waiter.waitUpdate();
        assertTrue(System.currentTimeMillis() - start < 50);

        // One update consumes both frames, so the next wait blocks for its 50 ms limit.
        waiter.afterUpdate(1L);
        assertEquals(1L, waiter.indexUsed);
        start = System.currentTimeMillis();
        waiter.waitUpdate();
        assertTrue(System.currentTimeMillis() - start >= 45);
    }

    @Test
    public void firstFrameWaiterStopsWaitingOnceTheFirstFrameCame() {
        OesSurfaceFrameWaiter waiter = OesSurfaceFrameWaiter.makeWaitFirstFrame();
        waiter.onNewFrame(null);
        waiter.afterUpdate(0L);
        long start = System.currentTimeMillis();
        waiter.waitUpdate();
        assertTrue(System.currentTimeMillis() - start < 50);
    }
}
