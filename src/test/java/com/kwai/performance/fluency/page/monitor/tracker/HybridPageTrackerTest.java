package com.kwai.performance.fluency.page.monitor.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import gt1.NativePageEventHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pageevent.MomentUtil;
import pageevent.PageEvent;
import pagekey.PageKeyUtil;
import pagemonitor.MonitorConfig;
import pagemonitor.PageMonitor2;
import pagetracker.TrackerManager;

/** Hybrid pages: the KRN page's config goes to the native side, and the container's request end and H5 failure reach its event. */
@RunWith(RobolectricTestRunner.class)
public class HybridPageTrackerTest {
    private final MonitorConfig config = HybridPageTracker.INSTANCE.getMonitorConfig();
    private final Object page = new Object();

    @After
    public void tearDown() {
        config.krnConfigs.clear();
        config.h5Configs.clear();
        config.requestEndPages.clear();
        config.fullyDrawPages.clear();
        PageMonitor2.INSTANCE.removePage(PageKeyUtil.getPageKey(page));
    }

    private PageEvent open(String name) {
        PageKeyUtil.setPageName(page, name);
        PageMonitor2.INSTANCE.registerPage(name);
        TrackerManager.INSTANCE.onCreate(page);
        return PageMonitor2.INSTANCE.getPages().get(PageKeyUtil.getPageKey(page));
    }

    @Test
    public void krnPageRequestEndFinishesItsDrawing() {
        config.krnConfigs.put("KrnHybridPage", Collections.singletonList("bundle_home"));
        config.requestEndPages.add("KrnHybridPage");
        config.fullyDrawPages.add("KrnHybridPage");
        PageEvent event = open("KrnHybridPage");
        String pageKey = PageKeyUtil.getPageKey(page);
        assertEquals(Collections.singletonList("bundle_home"),
                NativePageEventHandler.INSTANCE.configsOf(pageKey).get(0).krnConfig);

        NativePageEventHandler.handler.trackRequestFinishFromHybridPage(pageKey);
        assertTrue(MomentUtil.getMomentTimestamp(event, "OnRequestEnd") > 0);
        assertTrue(MomentUtil.getMomentTimestamp(event, "OnFinishDraw") > 0);
        assertTrue(NativePageEventHandler.INSTANCE.isDrawn(pageKey));
    }

    @Test
    public void h5FailureBeforeDrawingMarksTheEventFailed() {
        config.h5Configs.put("H5HybridPage", Collections.singletonList("https://m.example.com/shop/*"));
        PageEvent event = open("H5HybridPage");
        HybridPageTracker.INSTANCE.trackFailFromH5("https://m.example.com/shop/*", null);
        assertEquals("fail", event.resultCode);
        assertEquals("unknown", event.reason);
    }
}
