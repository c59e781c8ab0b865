/*
 * Drops monitored pages whose page code is not among the codes configured for their page name. The
 * check runs only when the first frame is drawn: the page is resolved to a key, its PageEvent is
 * read from PageMonitor2, and on a mismatch the code is logged and the key handed to
 * PageMonitor2.removePage. Every other callback either delegates to the Tracker2 defaults or is
 * empty.
 */
package com.kwai.performance.fluency.page.monitor.tracker.handler;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import pagemonitor.PageMonitor2;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker;

import pageevent.CalculateEvent;
import pageevent.PageEvent;

import pagekey.PageKeyUtil;

import pagetracker.Tracker2;

import logging.Logger2;

/**
 * @descrption: 页面Code过滤器，用于判断页面代码code是否正确
 */
public final class PageCodeFilter extends Tracker implements Tracker2 {
    /**
     * Single shared instance; the filter keeps no state of its own.
     */
    public static final PageCodeFilter INSTANCE = new PageCodeFilter();

    @Override
    public void firstFrameDraw(Object page) {
        String pageKey = PageKeyUtil.getPageKey(page);
        if (pageKey != null) {
            PageMonitor2 pageMonitor2 = PageMonitor2.INSTANCE;
            PageEvent pageEvent = pageMonitor2.getPageEvents().get(pageKey);
            // Pages with no recorded event are skipped. The allowed set is looked up by the
            // event's pageName but tested against its pageCode, so a page whose name maps to codes
            // {a, b} is removed when its pageCode is c and kept when it is a.
            if (pageEvent != null && !pageMonitor2.getConfigPageCodes(pageEvent.pageName).contains(pageEvent.pageCode)) {
                Logger2.log("PageMonitor", "drop PageEvent, cause config not contains " + pageEvent.pageCode);
                // Removal uses the page key, the same key used to look up the event.
                pageMonitor2.removePage(pageKey);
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
     * Empty overrides: the first-frame check is the only filtering this class does.
     */
    @Override
    public void onCreate(Object page) {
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
