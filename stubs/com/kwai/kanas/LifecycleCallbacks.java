package com.kwai.kanas;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import app.evmero.report.DebugViewAttacher;
import app.evmero.report.DebugViewRefresher;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * Stand-in for the Kanas log SDK's activity tracker: it counts started activities to tell
 * foreground from background, keeps the current activity, and starts a new session id when the
 * app comes back after longer than the configured background time; with the page-info overlay
 * configured on, it puts the overlay on each resumed activity.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final long newSessionBkgIntervalMs;
    private int started;
    private long backgroundSince = -1;
    private volatile String sessionId = UUID.randomUUID().toString();
    public volatile WeakReference<Activity> currentActivity;

    private final boolean showPageInfoView;

    public LifecycleCallbacks(long newSessionBkgIntervalMs, boolean showPageInfoView) {
        this.newSessionBkgIntervalMs = newSessionBkgIntervalMs;
        this.showPageInfoView = showPageInfoView;
    }

    public boolean isForeground() {
        return started > 0;
    }

    public String getSessionId() {
        return sessionId;
    }

    /** "foreground" or "background", as events carry it in their global attributes. */
    public String getLifecycleAttr() {
        return isForeground() ? "foreground" : "background";
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0 && backgroundSince >= 0
                && SystemClock.elapsedRealtime() - backgroundSince > newSessionBkgIntervalMs) {
            sessionId = UUID.randomUUID().toString();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            backgroundSince = SystemClock.elapsedRealtime();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        // With the page-info overlay on, each resumed activity gets it once and it is refreshed.
        if (showPageInfoView) {
            if (activity.findViewById(com.kuaishou.llcrm.R.id.evmero_debug_layout_page_info) == null) {
                new DebugViewAttacher(activity).run();
            }
            new DebugViewRefresher(this).run();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
