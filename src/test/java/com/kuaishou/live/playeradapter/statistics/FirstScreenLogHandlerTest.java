package com.kuaishou.live.playeradapter.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import live.stats.ClickPreCreateTracker;
import live.stats.FirstScreenTracker;

@RunWith(RobolectricTestRunner.class)
public class FirstScreenLogHandlerTest {

    private final List<Runnable> listeners = new ArrayList<>();
    private final FirstScreenTracker.RenderPlayer player = new FirstScreenTracker.RenderPlayer() {
        public void addRenderListener(Runnable listener) { listeners.add(listener); }
        public void removeRenderListener(Runnable listener) { listeners.remove(listener); }
    };

    @Test
    public void resumeFlushesOnlyOnceTheTrackerIsReadyAndOnlyOnce() {
        int[] flushes = {0};
        ClickPreCreateTracker tracker = new ClickPreCreateTracker(player, () -> { }, () -> flushes[0]++);
        ClickPreCreatePlayerOptFirstScreenLogHandler$1 handler = new ClickPreCreatePlayerOptFirstScreenLogHandler$1(tracker);
        handler.onResume(null);
        assertEquals(0, flushes[0]);
        assertTrue(tracker.resumed);
        tracker.ready = true;
        handler.onResume(null);
        handler.onResume(null);
        assertEquals(1, flushes[0]);
        assertTrue(tracker.done.get());
    }

    @Test
    public void destroyDetachesTheRenderListener() {
        FirstScreenTracker tracker = new FirstScreenTracker(player, () -> { });
        assertEquals(1, listeners.size());
        new FirstScreenLogHandler$1(tracker).onDestroy(null);
        assertEquals(0, listeners.size());
    }
}
