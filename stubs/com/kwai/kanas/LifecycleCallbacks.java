package com.kwai.kanas;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.UUID;

/**
 * Stand-in for the Kanas log SDK's activity tracker: it counts started activities to tell
 * foreground from background, keeps the current activity, and starts a new session id when the
 * app comes back after longer than the configured background time.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final long newSessionBkgIntervalMs;
    private int started;
    private long backgroundSince = -1;
    private volatile String sessionId = UUID.randomUUID().toString();
    public volatile WeakReference<Activity> currentActivity;

    public LifecycleCallbacks(long newSessionBkgIntervalMs) {
        this.newSessionBkgIntervalMs = newSessionBkgIntervalMs;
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
