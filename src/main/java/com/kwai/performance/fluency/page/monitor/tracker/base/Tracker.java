/*
 * Adds shared helpers on top of BaseTracker, typed with MonitorConfig: a threshold for finish-draw
 * checking, a guarded report path and an enable check. Each helper reads page state from
 * PageMonitor2 by page id or page key and returns quietly when a lookup fails.
 */
package com.kwai.performance.fluency.page.monitor.tracker.base;

import pagemonitor.MonitorConfig;
import pagemonitor.PageMonitor2;
import pagemonitor.PageReporter;

import pageevent.MomentUtil;
import pageevent.PageEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import pagekey.PageKeyUtil;

import monitorcore.BaseTracker;
import monitorcore.DeviceUtil;
import logging.Logger2;

public class Tracker extends BaseTracker<MonitorConfig> {

    public final long finishDrawCheck() {
        // Low-end devices get 10_000 whatever the config says. Otherwise the config's provider
        // wins when it returns a non-null value, and 2_000 is the fallback.
        if (DeviceUtil.isLowEndDevice()) {
            return 10_000;
        }
        Function0<Long> provider = getMonitorConfig().finishDrawCheckProvider;
        if (provider != null) {
            Long result = provider.invoke();
            if (result != null) {
                return result;
            }
        }
        return 2_000;
    }

    public final void reportInternal(Object target) {
        if (!isInitialized()) {
            return;
        }
        String pageId = PageKeyUtil.getPageId(target);
        if (pageId == null) {
            return;
        }
        PageEvent pageEvent = PageMonitor2.INSTANCE.getPages().get(pageId);
        if (pageEvent == null) {
            return;
        }
        if (pageEvent.isDynamicPage) {
            long finishDrawTs = MomentUtil.getMomentTimestamp(pageEvent, "OnFinishDraw");
            long onCreateTs = MomentUtil.getMomentTimestamp(pageEvent, "OnCreate");
            // For dynamic pages, a finish-draw moment earlier than creation counts as corrupt.
            // With OnCreate at 1000 and OnFinishDraw at 900, the difference is -100, so the page
            // is logged and removed from the page map instead of reported.
            if (finishDrawTs - onCreateTs < 0) {
                Logger2.log("PageMonitor", pageEvent.pageName
                        + " finish draw ts error, finishDrawTs = " + finishDrawTs + ", createTs is "
                        + onCreateTs);
                PageMonitor2.INSTANCE.removePage(pageId);
                return;
            }
        }
        PageReporter.INSTANCE.report(pageEvent, getMonitorConfig());
    }

    /**
     * notInit runs when the tracker isn't initialized, the target has no page key, or the key
     * isn't tracked. When all checks pass, the method returns without calling anything.
     */
    public final void checkEnable(Object target, Function0<Unit> notInit) {
        if (!isInitialized()) {
            Logger2.log("PageMonitor", target + " not initialized");
            notInit.invoke();
            return;
        }
        String pageKey = PageKeyUtil.getPageKey(target);
        if (pageKey == null) {
            notInit.invoke();
            return;
        }

        if (!PageMonitor2.INSTANCE.isTracked(pageKey)) {
            notInit.invoke();
            return;
        }
    }
}
