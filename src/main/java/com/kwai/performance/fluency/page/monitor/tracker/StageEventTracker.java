package com.kwai.performance.fluency.page.monitor.tracker;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.performance.fluency.page.monitor.tracker.base.BusinessEventTracker;

import firstframe.FirstFrameView;

import pageevent.PageEvent;
import pagekey.PageKeyUtil;
import pagemonitor.PageMonitor2;
import pagetracker.TrackerManager;

/**
 * Records the stages of monitored pages: a page event is opened when a tracked page is created,
 * each later stage adds a moment, the first frame is probed and passed to the other trackers, and
 * once the page has had time to finish drawing the event is reported.
 */
public final class StageEventTracker extends BusinessEventTracker {
    public static final StageEventTracker INSTANCE = new StageEventTracker();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private StageEventTracker() {
    }

    @Override
    public void registerPageInfo(Object page, String pageName) {
        if (page != null && pageName != null && !pageName.isEmpty()) {
            PageKeyUtil.setPageName(page, pageName);
        }
    }

    @Override
    public void registerPageInfoIfNull(Object page, String pageName) {
        if (page != null && !PageKeyUtil.hasPageName(page)) {
            registerPageInfo(page, pageName);
        }
    }

    /** A tracked page's event is opened at its init, or at its creation when it had no init. */
    @Override
    public void onCreate(Object page) {
        PageEvent pageEvent = open(page);
        if (pageEvent != null) {
            pageEvent.addMoment("OnCreate", SystemClock.elapsedRealtime());
        }
    }

    private static PageEvent open(Object page) {
        String pageKey = PageKeyUtil.getPageKey(page);
        if (pageKey == null) {
            return null;
        }
        PageMonitor2 pageMonitor2 = PageMonitor2.INSTANCE;
        PageEvent pageEvent = pageMonitor2.getPages().get(pageKey);
        if (pageEvent != null) {
            return pageEvent;
        }
        String pageName = PageKeyUtil.getPageName(page);
        if (!pageMonitor2.isTracked(pageName) || pageMonitor2.isPageIgnored(pageName)) {
            return null;
        }
        pageEvent = new PageEvent(pageName, pageName, false);
        pageEvent.pageKey = pageKey;
        pageMonitor2.getPageWeakReferences().put(pageKey, new java.lang.ref.WeakReference<>(page));
        pageMonitor2.getPages().put(pageKey, pageEvent);
        // An init time the page reported by hand before its event was opened.
        Long pendingInit = pageMonitor2.pendingInitTimes().remove(pageKey);
        if (pendingInit != null) {
            pageEvent.addMoment("OnInit", pendingInit);
        }
        return pageEvent;
    }

    @Override
    public void onViewCreated(Object page) {
        addMoment(page, "OnViewCreated");
    }

    @Override
    public void onInit(Object page) {
        PageEvent pageEvent = open(page);
        if (pageEvent != null) {
            pageEvent.addMoment("OnInit", SystemClock.elapsedRealtime());
        }
    }

    @Override
    public void onStart(Object page) {
        addMoment(page, "OnStart");
    }

    @Override
    public void onResume(Object page) {
        addMoment(page, "OnResume");
    }

    @Override
    public void onPause(Object page) {
        addMoment(page, "OnPause");
    }

    @Override
    public void onDestroy(Object page) {
        String pageKey = PageKeyUtil.getPageKey(page);
        if (pageKey != null) {
            PageMonitor2.INSTANCE.removePage(pageKey);
        }
    }

    /** Puts a first-frame probe on the activity's window, once per page event. */
    @Override
    public void trackFirstFrameOnActivity(final Activity activity) {
        PageEvent pageEvent = eventOf(activity);
        if (pageEvent == null || pageEvent.isCheckingFirstFrame()) {
            return;
        }
        pageEvent.setCheckingFirstFrame(true);
        View decorView = activity.getWindow() != null ? activity.getWindow().getDecorView() : null;
        if (!(decorView instanceof ViewGroup)) {
            onFirstFrameDraw(activity);
            return;
        }
        final ViewGroup root = (ViewGroup) decorView;
        final FirstFrameView probe = new FirstFrameView(activity);
        probe.setId(View.generateViewId());
        root.addView(probe);
        probe.setOnFirstFrameListener(view -> {
            onFirstFrameDraw(activity);
            root.removeView(probe);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The page drew its first frame: the moment is added and the trackers are told; after the
     * finish-draw check time the page is taken as drawn and reported.
     */
    public void onFirstFrameDraw(final Object page) {
        PageEvent pageEvent = eventOf(page);
        if (pageEvent == null) {
            return;
        }
        pageEvent.addMoment("OnFirstFrameDraw", SystemClock.elapsedRealtime());
        pageEvent.setRealShow(true);
        TrackerManager.INSTANCE.firstFrameDraw(page);
        mainHandler.postDelayed(() -> {
            PageEvent drawn = eventOf(page);
            if (drawn == null) {
                return;
            }
            drawn.addMoment("OnFinishDraw", SystemClock.elapsedRealtime());
            TrackerManager.INSTANCE.onFinishDraw(page);
            reportInternal(page);
        }, finishDrawCheck());
    }

    private void addMoment(Object page, String moment) {
        PageEvent pageEvent = eventOf(page);
        if (pageEvent != null) {
            pageEvent.addMoment(moment, SystemClock.elapsedRealtime());
        }
    }

    private static PageEvent eventOf(Object page) {
        String pageKey = PageKeyUtil.getPageKey(page);
        return pageKey != null ? PageMonitor2.INSTANCE.getPages().get(pageKey) : null;
    }
}
