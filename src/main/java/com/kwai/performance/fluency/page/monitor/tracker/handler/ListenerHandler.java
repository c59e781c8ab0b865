/*
 * Relays page milestones from the monitor to the registered page listeners. Each forwarding method
 * gets the page's key from PageKeyUtil and reads its PageEvent from PageMonitor2, and does nothing
 * unless both are non-null. It then calls the listener registered under that key first, followed
 * by every listener in PageMonitor2's shared list. All listener and event state lives in the
 * PageMonitor2 singleton, so this class holds no fields. The failure and cancel paths also stamp
 * the event's lastTs and log its result code, and the callbacks listeners have no counterpart for
 * are empty overrides.
 */
package com.kwai.performance.fluency.page.monitor.tracker.handler;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

import pagemonitor.PageListener;
import pagemonitor.PageMonitor2;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.performance.fluency.page.monitor.tracker.base.Tracker;

import java.util.Iterator;

import pageevent.CalculateEvent;
import pageevent.PageEvent;

import pagekey.PageKeyUtil;

import pagetracker.Tracker2;

import pagelogger.PageLogger;

/**
 * @descrption: 回调页面监听器
 */
public final class ListenerHandler extends Tracker implements Tracker2 {
    /**
     * Single shared instance; the class declares no fields, so nothing here varies per page.
     */
    public static final ListenerHandler INSTANCE = new ListenerHandler();

    @Override
    public void firstFrameDraw(Object page) {
        // A null key means the page cannot be identified, so no listener hears about it.
        String pageKey = PageKeyUtil.getPageKey(page);
        if (pageKey != null) {
            PageMonitor2 pageMonitor2 = PageMonitor2.INSTANCE;
            // Only pages that already have an event recorded in the monitor are reported, and the
            // same event object goes to every listener, so they all read and write one shared
            // record.
            PageEvent pageEvent = pageMonitor2.getPageEvents().get(pageKey);
            if (pageEvent != null) {
                // The per-page listener always runs before the shared list, so it sees the event
                // before any shared listener acts on it.
                PageListener pageListener = pageMonitor2.getPageListenerMap().get(pageKey);
                if (pageListener != null) {
                    pageListener.onPageFirstFrame(page, pageEvent);
                }
                Iterator<PageListener> firstFrameIterator = pageMonitor2.getPageListeners().iterator();
                while (firstFrameIterator.hasNext()) {
                    firstFrameIterator.next().onPageFirstFrame(page, pageEvent);
                }
                // The done pass starts only after every listener has received onPageFirstFrame, so
                // all listeners finish the first-frame step before any sees the done step; the
                // per-page listener is read from the map again here instead of reusing the earlier
                // lookup.
                PageListener pageListener2 = pageMonitor2.getPageListenerMap().get(pageKey);
                if (pageListener2 != null) {
                    pageListener2.onPageFirstFrameDone(pageEvent);
                }
                Iterator<PageListener> doneIterator = pageMonitor2.getPageListeners().iterator();
                while (doneIterator.hasNext()) {
                    doneIterator.next().onPageFirstFrameDone(pageEvent);
                }
            }
        }
    }

    /**
     * Same key and event gate and the same per-page-then-shared order as firstFrameDraw, but with
     * a single pass of onFinishDrawPage.
     */
    @Override
    public void onFinishDraw(Object page) {
        String pageKey = PageKeyUtil.getPageKey(page);
        if (pageKey != null) {
            PageMonitor2 pageMonitor2 = PageMonitor2.INSTANCE;
            PageEvent pageEvent = pageMonitor2.getPageEvents().get(pageKey);
            if (pageEvent != null) {
                PageListener pageListener = pageMonitor2.getPageListenerMap().get(pageKey);
                if (pageListener != null) {
                    pageListener.onFinishDrawPage(page, pageEvent);
                }
                Iterator<PageListener> iterator = pageMonitor2.getPageListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onFinishDrawPage(page, pageEvent);
                }
            }
        }
    }

    /**
     * The event must exist for listeners to be called, yet they receive only the page object and
     * not the event.
     */
    @Override
    public void onInit(Object page) {
        String pageKey = PageKeyUtil.getPageKey(page);
        if (pageKey != null) {
            PageMonitor2 pageMonitor2 = PageMonitor2.INSTANCE;
            if (pageMonitor2.getPageEvents().get(pageKey) != null) {
                PageListener pageListener = pageMonitor2.getPageListenerMap().get(pageKey);
                if (pageListener != null) {
                    pageListener.onInit(page);
                }
                Iterator<PageListener> iterator = pageMonitor2.getPageListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onInit(page);
                }
            }
        }
    }

    /**
     * Follows the onInit pattern: gated on an existing event, with a callback that carries only
     * the page.
     */
    @Override
    public void onPageRequestEnd(Object page) {
        String pageKey = PageKeyUtil.getPageKey(page);
        if (pageKey != null) {
            PageMonitor2 pageMonitor2 = PageMonitor2.INSTANCE;
            if (pageMonitor2.getPageEvents().get(pageKey) != null) {
                PageListener pageListener = pageMonitor2.getPageListenerMap().get(pageKey);
                if (pageListener != null) {
                    pageListener.onPageRequestEnd(page);
                }
                Iterator<PageListener> iterator = pageMonitor2.getPageListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onPageRequestEnd(page);
                }
            }
        }
    }

    /**
     * Mirror of onPageRequestEnd for the start of the page's request, with the same gate and call
     * order.
     */
    @Override
    public void onPageRequestStart(Object page) {
        String pageKey = PageKeyUtil.getPageKey(page);
        if (pageKey != null) {
            PageMonitor2 pageMonitor2 = PageMonitor2.INSTANCE;
            if (pageMonitor2.getPageEvents().get(pageKey) != null) {
                PageListener pageListener = pageMonitor2.getPageListenerMap().get(pageKey);
                if (pageListener != null) {
                    pageListener.onPageRequestStart(page);
                }
                Iterator<PageListener> iterator = pageMonitor2.getPageListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onPageRequestStart(page);
                }
            }
        }
    }

    /**
     * Activity and fragment first-frame hooks resolve the key from the concrete object and use the
     * listener's activity- or fragment-specific callback; the dialog and popup variants further
     * down do nothing.
     */
    @Override
    public void trackFirstFrameOnActivity(Activity activity) {
        String pageKey = PageKeyUtil.getPageKey(activity);
        if (pageKey != null) {
            PageMonitor2 pageMonitor2 = PageMonitor2.INSTANCE;
            if (pageMonitor2.getPageEvents().get(pageKey) != null) {
                PageListener pageListener = pageMonitor2.getPageListenerMap().get(pageKey);
                if (pageListener != null) {
                    pageListener.onFirstFrameActivity(activity);
                }
                Iterator<PageListener> iterator = pageMonitor2.getPageListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onFirstFrameActivity(activity);
                }
            }
        }
    }

    @Override
    public void trackFirstFrameOnFragment(Fragment fragment) {
        String pageKey = PageKeyUtil.getPageKey(fragment);
        if (pageKey != null) {
            PageMonitor2 pageMonitor2 = PageMonitor2.INSTANCE;
            if (pageMonitor2.getPageEvents().get(pageKey) != null) {
                PageListener pageListener = pageMonitor2.getPageListenerMap().get(pageKey);
                if (pageListener != null) {
                    pageListener.onFirstFrameFragment(fragment);
                }
                Iterator<PageListener> iterator = pageMonitor2.getPageListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onFirstFrameFragment(fragment);
                }
            }
        }
    }

    /**
     * The key comes straight from the caller, so no PageKeyUtil lookup happens; the event gate and
     * call order match the page-based methods.
     */
    @Override
    public boolean interceptPageRequestEnd(String pageKey, String url) {
        PageMonitor2 pageMonitor2 = PageMonitor2.INSTANCE;
        if (pageMonitor2.getPageEvents().get(pageKey) != null) {
            PageListener pageListener = pageMonitor2.getPageListenerMap().get(pageKey);
            if (pageListener != null) {
                pageListener.onInterceptPageRequestEnd(pageKey, url);
            }
            Iterator<PageListener> iterator = pageMonitor2.getPageListeners().iterator();
            while (iterator.hasNext()) {
                iterator.next().onInterceptPageRequestEnd(pageKey, url);
            }
        }
        // The interface default runs after the listeners, but its result is discarded: this method
        // returns false whatever the listeners or the default do.
        Tracker2.TrackerDefaults.interceptPageRequestEnd(this, pageKey, url);
        return false;
    }

    @Override
    public void onCalculateEvent(String pageKey, CalculateEvent calculateEvent) {
        // Listeners have no calculate-event callback, so only the interface default runs.
        Tracker2.TrackerDefaults.onCalculateEvent(this, pageKey, calculateEvent);
    }

    /**
     * Listeners receive the caller's reason, while the log line below prints the event's own
     * resultCode and reason fields instead.
     */
    @Override
    public void onCancel(Object page, String reason) {
        String pageKey = PageKeyUtil.getPageKey(page);
        if (pageKey != null) {
            PageMonitor2 pageMonitor2 = PageMonitor2.INSTANCE;
            PageEvent pageEvent = pageMonitor2.getPageEvents().get(pageKey);
            if (pageEvent != null) {
                PageListener pageListener = pageMonitor2.getPageListenerMap().get(pageKey);
                if (pageListener != null) {
                    pageListener.onCancelPage(pageEvent, reason);
                }
                Iterator<PageListener> iterator = pageMonitor2.getPageListeners().iterator();
                while (iterator.hasNext()) {
                    iterator.next().onCancelPage(pageEvent, reason);
                }
                // The timestamp is written only after every listener returns, so listeners still
                // see the event's previous lastTs.
                pageEvent.lastTs = SystemClock.elapsedRealtime();
                PageLogger.error(pageEvent.resultCode + ": " + pageEvent.reason);
            }
        }
    }

    /**
     * Same as onCancel except the key is passed in directly and listeners get onFailPage.
     */
    @Override
    public void onFail(String pageKey, String reason) {
        PageMonitor2 pageMonitor2 = PageMonitor2.INSTANCE;
        PageEvent pageEvent = pageMonitor2.getPageEvents().get(pageKey);
        if (pageEvent != null) {
            PageListener pageListener = pageMonitor2.getPageListenerMap().get(pageKey);
            if (pageListener != null) {
                pageListener.onFailPage(pageEvent, reason);
            }
            Iterator<PageListener> iterator = pageMonitor2.getPageListeners().iterator();
            while (iterator.hasNext()) {
                iterator.next().onFailPage(pageEvent, reason);
            }
            pageEvent.lastTs = SystemClock.elapsedRealtime();
            PageLogger.error(pageEvent.resultCode + ": " + pageEvent.reason);
        }
    }

    /**
     * The remaining overrides are no-ops; this handler acts only on the milestones above.
     */
    @Override
    public void onCreate(Object page) {
    }

    @Override
    public void onDestroy(Object page) {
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
    public void trackFirstFrameOnDialog(Dialog dialog) {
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
