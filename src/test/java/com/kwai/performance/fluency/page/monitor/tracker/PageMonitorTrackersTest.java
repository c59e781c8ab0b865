package com.kwai.performance.fluency.page.monitor.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import pageevent.PageEvent;
import pagekey.PageKeyUtil;
import pagemonitor.PageListener;
import pagemonitor.PageMonitor2;
import pagetracker.TrackerManager;

@RunWith(RobolectricTestRunner.class)
public class PageMonitorTrackersTest {

    @Test
    public void aTrackedActivityIsCountedGetsItsFirstFrameAndIsReported() {
        PageMonitor2.INSTANCE.registerPage("PerfTrackedPage");
        List<String> firstFrames = new ArrayList<>();
        PageListener listener = new PageListener() {
            @Override
            public void onPageFirstFrame(Object page, PageEvent pageEvent) {
                firstFrames.add(pageEvent.pageName);
            }
        };
        PageMonitor2.INSTANCE.getPageListeners().add(listener);
        try {
            ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
            TrackerManager.INSTANCE.registerPageInfo(controller.get(), "PerfTrackedPage");
            controller.setup();

            assertEquals(Integer.valueOf(1), PageMonitor2.pageStartCount.get("PerfTrackedPage"));
            assertEquals(Collections.singletonList("PerfTrackedPage"), firstFrames);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
            boolean reported = false;
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
                reported |= item.msg.startsWith("custom PageMonitor ") && item.msg.contains("OnFinishDraw");
            }
            assertTrue(reported);
        } finally {
            PageMonitor2.INSTANCE.getPageListeners().remove(listener);
        }
    }

    @Test
    public void aPageWhoseCodeIsNotConfiguredIsDroppedAtItsFirstFrame() {
        PageMonitor2.INSTANCE.registerPage("PerfOtherCodePage", Collections.singletonList("otherCode"));
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        TrackerManager.INSTANCE.registerPageInfo(controller.get(), "PerfOtherCodePage");
        controller.create();
        String pageKey = PageKeyUtil.getPageKey(controller.get());
        assertFalse(PageMonitor2.INSTANCE.getPages().get(pageKey) == null);

        controller.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(PageMonitor2.INSTANCE.getPages().get(pageKey));
    }
}
