/*
 * Two static pass-throughs hand a location request to the given LocationManager unchanged. They
 * keep no state and add no checks.
 */
package com.kwai.sdk.privacy.interceptors;

import android.annotation.SuppressLint;
import android.location.Criteria;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * The app's one way to ask the platform location manager for fixes.
 */
public final class LocationManagerInterceptor {
    private LocationManagerInterceptor() {
    }

    /**
     * The missing-permission lint check is silenced, so the caller must already hold location
     * permission, or the platform call throws a SecurityException.
     */
    @SuppressLint("MissingPermission")
    public static void requestSingleUpdate(LocationManager manager, Criteria criteria, LocationListener listener, Looper looper) {
        // Asks for one fix only; the listener is called once, on the given looper's thread.
        manager.requestSingleUpdate(criteria, listener, looper);
    }

    /**
     * Fixes keep reaching the listener until it is removed from the manager, spaced by at least
     * minTimeMs and minDistance.
     */
    @SuppressLint("MissingPermission")
    public static void requestLocationUpdates(LocationManager manager, long minTimeMs, float minDistance, Criteria criteria,
            LocationListener listener, Looper looper) {
        manager.requestLocationUpdates(minTimeMs, minDistance, criteria, listener, looper);
    }
}
