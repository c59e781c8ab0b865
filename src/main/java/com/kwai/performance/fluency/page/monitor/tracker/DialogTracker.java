/*
 * Singleton tracker that acts only on Dialog pages. registerPageInfoIfNull derives and registers a
 * page key for a dialog when the caller supplies none. trackFirstFrameOnDialog measures the first
 * frame by inserting a FirstFrameView into the dialog's decor view, guarded by the PageEvent's
 * checking-first-frame flag. The other interface callbacks either do nothing or forward to
 * Tracker2.DefaultImpls.
 */
package com.kwai.performance.fluency.page.monitor.tracker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.Fragment;

import pagemonitor.PageMonitor2;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker;

import pageevent.CalculateEvent;
import pageevent.PageEvent;

import pagetracker.Tracker2;

import pagekey.PageKeyUtil;

import firstframe.FirstFrameView;

/**
 * <p>
 *     PageMonitor 针对 DialogTracker 指标采集的 Tracker
 * </p>
 */
public final class DialogTracker extends Tracker implements Tracker2 {
    /**
     * Sole instance; the private constructor prevents any other.
     */
    public static final DialogTracker INSTANCE = new DialogTracker();

    private DialogTracker() {

    }

    /**
     * Proceeds only when the dialog has a page key, PageMonitor2 holds a PageEvent for it, the
     * page name is tracked and not ignored, and no first-frame check is already running for that
     * event.
     */
    @Override
    public void trackFirstFrameOnDialog(final Dialog dialog) {
        String pageKey = PageKeyUtil.getPageKey(dialog);
        if (pageKey == null) {
            return;
        }
        PageEvent pageEvent = PageMonitor2.INSTANCE.getPages().get(pageKey);
        if (pageEvent == null || !PageMonitor2.INSTANCE.isTracked(pageEvent.pageName)) {
            return;
        }
        if (PageMonitor2.INSTANCE.isPageIgnored(pageEvent.pageName)) {
            return;
        }
        if (pageEvent.isCheckingFirstFrame()) {
            return;
        }
        // Set before the probe is attached, so a second call for the same page returns at the
        // check above. This method clears it only on the fallback path below; if the dialog or its
        // context is null, the flag stays set and nothing is measured.
        pageEvent.setCheckingFirstFrame(true);
        if (dialog != null) {
            Context context = dialog.getContext();
            if (context != null) {
                final FirstFrameView firstFrameView = new FirstFrameView(context, null, 0, 6, null);
                Window dialogWindow = dialog.getWindow();
                View dialogWindowDecorView = dialogWindow != null ? dialogWindow.getDecorView() : null;
                if (dialogWindowDecorView instanceof ViewGroup) {
                    // A generated id gives the probe an id that does not collide with other view
                    // ids in the hierarchy.
                    firstFrameView.setId(View.generateViewId());
                    ((ViewGroup) dialogWindowDecorView).addView(firstFrameView);
                    // Once the probe's first frame arrives, the listener reports it and removes
                    // the probe from this same decor view.
                    firstFrameView.setOnFirstFrameListener(new DialogFirstFrameListener(dialogWindowDecorView, firstFrameView, pageEvent, dialog));
                } else {
                    // Without a ViewGroup decor there is nowhere to insert the probe, so the flag
                    // is cleared and the first frame is reported immediately.
                    pageEvent.setCheckingFirstFrame(false);
                    StageEventTracker.INSTANCE.onFirstFrameDraw(dialog);
                }
            }
        }
    }

    /**
     * Left empty: for this tracker, the only first-frame work is in trackFirstFrameOnDialog.
     */
    @Override
    public void firstFrameDraw(Object pageObj) {
    }

    @Override
    public void registerPageInfo(Object pageObj, String pageKey) {
    }

    /**
     * Registers a page only for Dialog objects, and only when the caller passed a null or empty
     * key; if no key can be derived from the dialog, nothing is registered.
     */
    @Override
    public void registerPageInfoIfNull(Object pageObj, String pageKey) {
        if (!(pageObj instanceof Dialog)) {
            return;
        }
        if (pageKey == null || pageKey.length() == 0) {
            String dialogPageKey = PageKeyUtil.getPageKey(pageObj);
            if (dialogPageKey != null) {
                PageMonitor2.INSTANCE.registerPage(dialogPageKey);
            }
        }
    }

    @Override
    public void onViewCreated(Object pageObj) {
    }

    @Override
    public void onCreate(Object pageObj) {
    }

    @Override
    public void onStart(Object pageObj) {
    }

    @Override
    public void onResume(Object pageObj) {
    }

    @Override
    public void onPause(Object pageObj) {
    }

    @Override
    public void onDestroy(Object pageObj) {
    }

    @Override
    public void trackOnPageSelect(Fragment fragment) {
    }

    @Override
    public void trackOnPageSelect(Fragment fragment, boolean needReport) {
    }

    @Override
    public void trackOnPageUnSelect(Fragment fragment) {
    }

    @Override
    public void trackDoInitAfterViewCreated(Fragment fragment,
                                            boolean isFirst, boolean isRestored) {
    }

    @Override
    public void onInit(Object pageObj) {
    }

    @Override
    public void onFinishDraw(Object pageObj) {
    }

    @Override
    public void onPageRequestStart(Object pageObj) {
    }

    @Override
    public void onPageRequestEnd(Object pageObj) {
    }

    @Override
    public void trackFirstFrameOnActivity(Activity activity) {

    }

    @Override
    public void trackFirstFrameOnFragment(Fragment fragment) {

    }

    @Override
    public void trackFirstFrameOnPopup(Popup popup) {

    }

    /**
     * The default implementation is called, but its result is ignored, so this tracker always
     * returns false and never intercepts request end.
     */
    @Override
    public boolean interceptPageRequestEnd(String pageKey, String url) {
        Tracker2.DefaultImpls.interceptPageRequestEnd(this, pageKey, url);
        return false;
    }

    @Override
    public void onCalculateEvent(String pageKey, CalculateEvent calculateEvent) {
        Tracker2.DefaultImpls.onCalculateEvent(this, pageKey, calculateEvent);
    }

    @Override
    public void onCancel(Object pageObj, String reason) {
        Tracker2.DefaultImpls.onCancel(this, pageObj, reason);
    }

    @Override
    public void onFail(String pageKey, String reason) {
        Tracker2.DefaultImpls.onFail(this, pageKey, reason);
    }

}
