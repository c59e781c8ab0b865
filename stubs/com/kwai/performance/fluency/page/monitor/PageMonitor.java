/* Stand-in for the APM library's page monitor (not served): keeps the pages registered for monitoring, each with
   the predicate that enables it, and the pages online systrace runs on. */
package com.kwai.performance.fluency.page.monitor;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

import talnelio.TracePage;

public final class PageMonitor {
    public static final PageMonitor INSTANCE = new PageMonitor();

    public final Map<String, Function0<Boolean>> pages = new ConcurrentHashMap<>();
    public final List<TracePage> onlineSystracePages = new CopyOnWriteArrayList<>();

    public void registerPage(String pageName, Function0<Boolean> enabled) {
        pages.put(pageName, enabled);
    }

    /** Stops monitoring that page object: its page event is dropped unreported. */
    public static void dropPageMonitorEvent(Object page) {
        String pageKey = pagekey.PageKeyUtil.getPageKey(page);
        if (pageKey != null) {
            pagemonitor.PageMonitor2.INSTANCE.removePage(pageKey);
        }
    }

    /**
     * A page reports that it finished drawing at that time (0 for now): the moment is recorded, the
     * trackers are told, and the page is reported; showStageEvents also logs its moments.
     */
    public static void trackFinishDraw(Object page, long time, boolean showStageEvents) {
        String pageKey = pagekey.PageKeyUtil.getPageKey(page);
        pageevent.PageEvent event = pageKey == null ? null : pagemonitor.PageMonitor2.INSTANCE.getPages().get(pageKey);
        if (event == null) {
            return;
        }
        event.addMoment("OnFinishDraw", time == 0L ? android.os.SystemClock.elapsedRealtime() : time);
        if (showStageEvents) {
            for (pageevent.Moment moment : event.getMoments()) {
                logging.Logger2.log("PageMonitor", pageKey + " " + moment.getEvent() + " " + moment.getTimestamp());
            }
        }
        pagetracker.TrackerManager.INSTANCE.onFinishDraw(page);
        com.kwai.performance.fluency.page.monitor.tracker.StageEventTracker.INSTANCE.reportInternal(page);
    }

    public static void trackFinishDraw(Object page) {
        trackFinishDraw(page, 0L, false);
    }

    /** A page's data finished loading (its drawing is not taken as finished): the moment is recorded. */
    public static void trackDataLoadFinish(Object page) {
        String pageKey = pagekey.PageKeyUtil.getPageKey(page);
        pageevent.PageEvent event = pageKey == null ? null : pagemonitor.PageMonitor2.INSTANCE.getPages().get(pageKey);
        if (event != null) {
            event.addMoment("OnDataLoadFinish", android.os.SystemClock.elapsedRealtime());
        }
    }

    /** Gives the page (a page object) its page info (code), as every tracker takes it. */
    public static void registerPageInfo(Object page, String pageCode) {
        pagetracker.TrackerManager.INSTANCE.registerPageInfo(page, pageCode);
    }

    /** A page's request ended: the moment is recorded and the trackers told; autoFinishDraw also finishes its drawing now. */
    public static void trackPageRequestEnd(Object page, boolean autoFinishDraw) {
        String pageKey = pagekey.PageKeyUtil.getPageKey(page);
        pageevent.PageEvent event = pageKey == null ? null : pagemonitor.PageMonitor2.INSTANCE.getPages().get(pageKey);
        if (event == null) {
            return;
        }
        event.addMoment("OnRequestEnd", android.os.SystemClock.elapsedRealtime());
        pagetracker.TrackerManager.INSTANCE.onPageRequestEnd(page);
        if (autoFinishDraw) {
            trackFinishDraw(page, 0L, false);
        }
    }

    public void addOnlineSystracePage(TracePage page) {
        onlineSystracePages.add(page);
    }
}
