/*
 * Provides a Tracker that accepts every Tracker2 callback without acting on it. The exceptions are
 * interceptPageRequestEnd, onCalculateEvent, onCancel and onFail, which pass through to Tracker2's
 * default implementations. Because the class is public and not final, a subclass can override just
 * the callbacks it needs while inheriting Tracker's config and reporting helpers.
 */
package com.kwai.performance.fluency.page.monitor.tracker.base;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.kwai.library.widget.popup.common.Popup;

import pageevent.CalculateEvent;

import pagetracker.Tracker2;

public class BusinessEventTracker extends Tracker implements Tracker2 {

    @Override
    public void registerPageInfoIfNull(Object pageObject, String pageId) {
    }

    @Override
    public void registerPageInfo(Object pageObject, String pageId) {
    }

    @Override
    public void onViewCreated(Object o) {
    }

    @Override
    public void onCreate(Object o) {
    }

    /**
     * Like the other lifecycle hooks here, onInit is empty, so a business tracker records no
     * moments until a subclass adds that behavior.
     */
    @Override
    public void onInit(Object o) {
    }

    @Override
    public void onStart(Object o) {
    }

    @Override
    public void onResume(Object o) {
    }

    @Override
    public void onFinishDraw(Object o) {
    }

    @Override
    public void onPause(Object o) {
    }

    @Override
    public void onDestroy(Object o) {
    }

    @Override
    public void firstFrameDraw(Object target) {
    }

    @Override
    public boolean interceptPageRequestEnd(String pageKey, String url) {
        // The default's return value is ignored, so request end is never intercepted unless a
        // subclass overrides this method.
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
    public void onPageRequestStart(Object o) {
    }

    @Override
    public void onPageRequestEnd(Object o) {
    }

    @Override
    public void trackFirstFrameOnActivity(Activity activity) {
    }

    @Override
    public void trackFirstFrameOnFragment(Fragment fragment) {
    }

    @Override
    public void trackFirstFrameOnDialog(Dialog dialog) {
    }

    /**
     * Popup first frames are not tracked here; PopupTracker handles that work for popups.
     */
    @Override
    public void trackFirstFrameOnPopup(Popup popup) {
    }

    @Override
    public void trackOnPageUnSelect(Fragment fragment) {
    }

    @Override
    public void trackOnPageSelect(Fragment fragment) {
    }

    @Override
    public void trackOnPageSelect(Fragment fragment, boolean reselect) {
    }

    @Override
    public void trackDoInitAfterViewCreated(Fragment fragment, boolean visible, boolean reselect) {
    }

    @Override
    public void onFail(String pageKey, String reason) {
        Tracker2.TrackerDefaults.onFail(this, pageKey, reason);
    }
}
