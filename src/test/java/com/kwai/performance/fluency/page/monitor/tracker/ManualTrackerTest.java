package com.kwai.performance.fluency.page.monitor.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageevent.MomentUtil;
import pageevent.PageEvent;
import pagekey.PageKeyUtil;
import pagemonitor.PageMonitor2;
import pagetracker.TrackerManager;

@RunWith(RobolectricTestRunner.class)
public class ManualTrackerTest {

    @Test
    public void manualInitBeforeCreateAndManualFailureAreRecordedOnTheEvent() {
        Object page = new Object();
        PageKeyUtil.setPageName(page, "ManualTrackedPage");
        PageMonitor2.INSTANCE.registerPage("ManualTrackedPage", Collections.singletonList("manual_code"));
        String pageKey = PageKeyUtil.getPageKey(page);
        try {
            ManualTracker.INSTANCE.trackInitManually(page, 0L);
            assertTrue(PageMonitor2.INSTANCE.pendingInitTimes().containsKey(pageKey));
            TrackerManager.INSTANCE.onCreate(page);
            PageEvent event = PageMonitor2.INSTANCE.getPages().get(pageKey);
            assertTrue(MomentUtil.getMomentTimestamp(event, "OnInit") > 0);

            ManualTracker.INSTANCE.trackRequestFailManually(page, "timeout");
            assertEquals("fail", event.resultCode);
            assertEquals("manual-timeout", event.reason);

            ManualTracker.INSTANCE.registerPageInfoManually(page, "other_code", null);
            assertFalse(PageMonitor2.INSTANCE.getPages().containsKey(pageKey));
        } finally {
            PageMonitor2.INSTANCE.dropPageEvent(pageKey);
        }
    }
}
