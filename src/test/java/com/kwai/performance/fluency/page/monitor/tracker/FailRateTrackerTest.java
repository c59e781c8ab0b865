package com.kwai.performance.fluency.page.monitor.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageevent.PageEvent;
import pagekey.PageKeyUtil;
import pagemonitor.PageMonitor2;
import pagetracker.TrackerManager;

@RunWith(RobolectricTestRunner.class)
public class FailRateTrackerTest {

    @Test
    public void aPageWithoutFirstFrameFailsAfterTheTimeout() {
        Object page = new Object();
        PageKeyUtil.setPageName(page, "FailRatePage");
        PageMonitor2.INSTANCE.registerPage("FailRatePage");
        String pageKey = PageKeyUtil.getPageKey(page);
        try {
            TrackerManager.INSTANCE.onInit(page);
            PageEvent event = PageMonitor2.INSTANCE.getPages().get(pageKey);
            FailRateTracker.INSTANCE.delayCheckFirstFrame(pageKey);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
            assertNull(event.reason);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertEquals("fail", event.resultCode);
            assertEquals("first_frame_too_long", event.reason);
        } finally {
            PageMonitor2.INSTANCE.removePage(pageKey);
        }
    }
}
