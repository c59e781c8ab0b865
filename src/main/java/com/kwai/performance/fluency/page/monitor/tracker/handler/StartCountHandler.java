/*
 * Counts how many times each page name is created, in PageMonitor2's shared pageStartCount map.
 * Only onCreate changes anything: it resolves the page name and increments that name's entry. The
 * failure, cancel, request-intercept and calculate hooks defer to the Tracker2 defaults, and the
 * rest are empty.
 */
package com.kwai.performance.fluency.page.monitor.tracker.handler;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import pagemonitor.PageMonitor2;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker;

import java.util.Map;

import pageevent.CalculateEvent;

import pagekey.PageKeyUtil;

import pagetracker.Tracker2;

/**
 * @descrption: 启动次数统计
 */
public final class StartCountHandler extends Tracker implements Tracker2 {
    /**
     * Single shared instance; the counts live in PageMonitor2, not here.
     */
    public static final StartCountHandler INSTANCE = new StartCountHandler();

    @Override
    public void onCreate(Object page) {
        // Counts are keyed by page name rather than page key, so separate instances of the same
        // page add to one entry; a null name skips counting entirely.
        String pageName = PageKeyUtil.getPageName(page);
        if (pageName != null) {
            Map<String, Integer> pageStartCount = PageMonitor2.pageStartCount;
            // A name that is present but mapped to null is treated as 0 and becomes 1; otherwise
            // the stored count grows by one, so 2 becomes 3.
            if (pageStartCount.containsKey(pageName)) {
                Integer count = pageStartCount.get(pageName);
                pageStartCount.put(pageName, (count != null ? count.intValue() : 0) + 1);
            } else {
                // A name seen for the first time starts at 1, the same result as the
                // present-but-null case.
                pageStartCount.put(pageName, 1);
            }
        }
    }

    /**
     * Returns false no matter what the interface default returns.
     */
    @Override
    public boolean interceptPageRequestEnd(String pageKey, String url) {
        Tracker2.TrackerDefaults.interceptPageRequestEnd(this, pageKey, url);
        return false;
    }

    @Override
    public void onCalculateEvent(String pageKey, CalculateEvent calculateEvent) {
        Tracker2.TrackerDefaults.onCalculateEvent(this, pageKey, calculateEvent);
    }

    @Override
    public void onCancel(Object page, String reason) {
        Tracker2.TrackerDefaults.onCancel(this, page, reason);
    }

    @Override
    public void onFail(String pageKey, String reason) {
        Tracker2.TrackerDefaults.onFail(this, pageKey, reason);
    }

    /**
     * Empty overrides: this handler only counts creations in onCreate.
     */
    @Override
    public void firstFrameDraw(Object page) {
    }

    @Override
    public void onDestroy(Object page) {
    }

    @Override
    public void onFinishDraw(Object page) {
    }

    @Override
    public void onInit(Object page) {
    }

    @Override
    public void onPageRequestEnd(Object page) {
    }

    @Override
    public void onPageRequestStart(Object page) {
    }

    @Override
    public void onPause(Object page) {
    }

    @Override
    public void onResume(Object page) {
    }

    @Override
    public void onStart(Object page) {
    }

    @Override
    public void onViewCreated(Object page) {
    }

    @Override
    public void registerPageInfo(Object page, String pageName) {
    }

    @Override
    public void registerPageInfoIfNull(Object page, String pageName) {
    }

    @Override
    public void trackDoInitAfterViewCreated(Fragment fragment, boolean doInit, boolean viewCreated) {
    }

    @Override
    public void trackFirstFrameOnActivity(Activity activity) {
    }

    @Override
    public void trackFirstFrameOnDialog(Dialog dialog) {
    }

    @Override
    public void trackFirstFrameOnFragment(Fragment fragment) {
    }

    @Override
    public void trackFirstFrameOnPopup(Popup popup) {
    }

    @Override
    public void trackOnPageSelect(Fragment fragment) {
    }

    @Override
    public void trackOnPageSelect(Fragment fragment, boolean selected) {
    }

    @Override
    public void trackOnPageUnSelect(Fragment fragment) {
    }
}
