/*
 * Tracks page-monitor events for popups and shares one instance through INSTANCE. onInit cleans up
 * a popup page's recorded OnInit moments when more than one exists. trackFirstFrameOnPopup marks
 * whether the page is dynamic, then waits for the popup content's first frame by attaching a
 * FirstFrameView and reports it through StageEventTracker. Both methods find the PageEvent in
 * PageMonitor2's page map by the popup's page id and return early when the page is untracked or
 * absent. The checking-first-frame flag on the PageEvent stops a second call from attaching
 * another overlay while one is pending.
 */
package com.kwai.performance.fluency.page.monitor.tracker;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import pagemonitor.PageMonitor2;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.performance.fluency.page.monitor.PageMonitor;
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker;

import popupconfig.PopupDetail;
import popupconfig.PopupElement;

import pagekey.PageKeyUtil;

import java.util.ArrayList;
import java.util.List;

import pageevent.CalculateEvent;
import pageevent.PageDialog;
import pageevent.PageEvent;
import pageevent.Moment;

import pagetracker.Tracker2;
import pagetracker.TrackerManager;

import firstframe.FirstFrameView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PopupTracker extends Tracker implements Tracker2 {

    /**
     * The class declares no fields of its own; the per-page state it reads and changes lives in
     * the PageEvent objects held by PageMonitor2.
     */
    public static final PopupTracker INSTANCE = new PopupTracker();

    // Remove duplicate onInit moment.
    @Override
    public void onInit(Object object) {
        // Only Popup objects are handled; any other page object returns without touching its
        // moments.
        if (!(object instanceof Popup)) {
            return;
        }
        String pageKey = PageKeyUtil.getPageKey(object);
        if (pageKey == null) {
            return;
        }

        String pageId = PageKeyUtil.getPageId(object);
        if (pageId == null) {
            return;
        }

        PageMonitor2 pageMonitor2 = PageMonitor2.INSTANCE;
        if (!pageMonitor2.isTracked(pageKey)) {
            return;
        }

        PageEvent pageEvent = pageMonitor2.getPages().get(pageId);
        if (pageEvent == null) {
            return;
        }

        // Every OnInit moment is gathered first, so the removals below never change the moments
        // list while it is being iterated.
        Moment onInitMoment = null;
        List<Moment> pageOnInitMoments = new ArrayList<>();
        for (Moment moment : pageEvent.getMoments()) {
            if (Intrinsics.areEqual(moment.getEvent(), "OnInit")) {
                pageOnInitMoments.add(moment);
            }
        }
        // Walks the OnInit moments in recorded order, keeping the latest timestamp seen as the
        // reference: a moment earlier than the reference is removed, otherwise it becomes the new
        // reference. For timestamps 5, 3, 8, 6 the moments at 3 and 6 are removed and 5 and 8
        // stay. With zero or one OnInit moment nothing changes.
        if (pageOnInitMoments.size() > 1) {
            List<Moment> toBeRemovedMoments = new ArrayList<>();
            onInitMoment = pageOnInitMoments.get(0);
            if (onInitMoment == null) {
                return;
            }
            for (int i = 1, n = pageOnInitMoments.size(); i < n; ++i) {
                Moment moment = pageOnInitMoments.get(i);
                if (moment == null) {
                    continue;
                }
                if (moment.getTimestamp() < onInitMoment.getTimestamp()) {
                    toBeRemovedMoments.add(moment);
                } else {
                    onInitMoment = moment;
                }
            }
            // Removal runs after the scan so the indices used above stay valid; each remove call
            // drops the first element of the page's list equal to that moment.
            for (Moment moment : toBeRemovedMoments) {
                pageEvent.getMoments().remove(moment);
            }
        }
    }

    @Override
    public void trackFirstFrameOnPopup(Popup popup) {
        // The page id comes from the popup, but the tracked and ignored checks use the PageEvent's
        // pageName, so the page must already be registered in PageMonitor2.
        String pageId = PageKeyUtil.getPageId(popup);
        if (pageId == null) {
            return;
        }
        PageMonitor2 pageMonitor2 = PageMonitor2.INSTANCE;
        PageEvent pageEvent = pageMonitor2.getPages().get(pageId);
        if (pageEvent == null) {
            return;
        }
        String pageKey = pageEvent.pageName;
        if (!pageMonitor2.isTracked(pageKey)) {
            return;
        }

        if (pageMonitor2.isPageIgnored(pageKey)) {
            return;
        }

        // A popup with no id can't be matched against the dialog configs, so the else branch drops
        // its monitor event instead.
        String dialogId = popup != null ? popup.getPopupId() : null;
        if (dialogId != null) {
            // Makes sure page info exists for this popup under its popup id before the first-frame
            // wait starts.
            TrackerManager.INSTANCE.registerPageInfoIfNull(popup, dialogId);

            // The page is dynamic when a known dialog has an element with this popup's id.
            PageDialog target = null;
            for (PageDialog dialog : pageMonitor2.getDialogs()) {
                PopupDetail detail = dialog.getDetail();
                PopupElement element = null;
                if (detail != null && detail.getElements() != null) {
                    for (PopupElement candidate : detail.getElements()) {
                        if (Intrinsics.areEqual(candidate.getId(), dialogId)) {
                            element = candidate;
                            break;
                        }
                    }
                }
                if (element != null) {
                    target = dialog;
                    break;
                }
            }

            // isDynamicPage is true only when the loop above found a dialog with a matching
            // element; Tracker.reportInternal later applies an extra timestamp check to dynamic
            // pages.
            boolean isDynamicPage = target != null ? true : false;
            pageEvent.isDynamicPage = isDynamicPage;
            // A pending first-frame check makes this call return early, so repeated calls don't
            // stack FirstFrameView overlays.
            if (pageEvent.isCheckingFirstFrame()) {
                return;
            } else {
                pageEvent.setCheckingFirstFrame(true);
            }

            Activity activity = popup.getActivity();
            View contentView = popup.getContentView();
            // Without a ViewGroup there is nowhere to attach the overlay, so the flag is cleared
            // and the first frame is reported at once.
            if (!(contentView instanceof ViewGroup)) {
                pageEvent.setCheckingFirstFrame(false);
                StageEventTracker.INSTANCE.onFirstFrameDraw(popup);
                return;
            }
            // The FirstFrameView is added as a child of the content view; its listener reports the
            // first frame and then detaches the view.
            FirstFrameView firstFrameView = new FirstFrameView(activity, null, 0, 6, null);
            // A generated id keeps the overlay from clashing with ids already used in the popup's
            // layout.
            firstFrameView.setId(View.generateViewId());
            ((ViewGroup) contentView).addView(firstFrameView);
            firstFrameView.setOnFirstFrameListener(new Function1<View, Unit>() {
                @Override
                public Unit invoke(View it) {
                    StageEventTracker.INSTANCE.onFirstFrameDraw(popup);
                    ((ViewGroup) contentView).removeView(firstFrameView);
                    return Unit.INSTANCE;
                }
            });
        } else {
            PageMonitor.INSTANCE.dropPageMonitorEvent(popup);
        }
    }

    @Override
    public boolean interceptPageRequestEnd(String pageKey, String url) {
        // The default's result is discarded, so this tracker answers false to every request-end
        // intercept.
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
     * The callbacks from here on do nothing, so popup pages receive only the onInit cleanup and
     * first-frame tracking from this class.
     */
    @Override
    public void firstFrameDraw(Object target) {
    }

    @Override
    public void onCreate(Object o) {
    }

    @Override
    public void onDestroy(Object o) {
    }

    @Override
    public void onFinishDraw(Object o) {
    }

    @Override
    public void onPageRequestEnd(Object o) {
    }

    @Override
    public void onPageRequestStart(Object o) {
    }

    @Override
    public void onPause(Object o) {
    }

    @Override
    public void onResume(Object o) {
    }

    @Override
    public void onStart(Object o) {
    }

    @Override
    public void onViewCreated(Object o) {
    }

    @Override
    public void registerPageInfo(Object pageObject, String pageId) {
    }

    @Override
    public void registerPageInfoIfNull(Object pageObject, String pageId) {
    }

    @Override
    public void trackDoInitAfterViewCreated(Fragment fragment, boolean visible, boolean reselect) {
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
    public void trackOnPageSelect(Fragment fragment) {
    }

    @Override
    public void trackOnPageSelect(Fragment fragment, boolean reselect) {
    }

    @Override
    public void trackOnPageUnSelect(Fragment fragment) {
    }
}
