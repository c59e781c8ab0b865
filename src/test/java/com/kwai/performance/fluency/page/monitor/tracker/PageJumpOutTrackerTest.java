package com.kwai.performance.fluency.page.monitor.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import pagemonitor.PageMonitor2;
import pagetracker.TrackerManager;

@RunWith(RobolectricTestRunner.class)
public class PageJumpOutTrackerTest {

    @Test
    public void leavingADrawnPageReportsItsStagesAndTheReason() {
        PageMonitor2.INSTANCE.registerPage("PerfJumpOutPage");
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        TrackerManager.INSTANCE.registerPageInfo(controller.get(), "PerfJumpOutPage");
        controller.setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<String> reports = new ArrayList<>();
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag("EventReporter")) {
            if (log.msg.startsWith("custom PageJumpOut ")) {
                reports.add(log.msg);
            }
        }
        assertEquals(1, reports.size());
        assertTrue(reports.get(0).contains("\"pageName\":\"PerfJumpOutPage\""));
        assertTrue(reports.get(0).contains("\"resultCode\":0"));
        assertTrue(reports.get(0).contains("\"cancelReason\":\"onPause\""));
        assertTrue(reports.get(0).contains("\"pageLaunchStageName\":\"T-1|T1|T3\""));
    }
}
