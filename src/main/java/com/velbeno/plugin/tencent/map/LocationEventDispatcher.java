package com.velbeno.plugin.tencent.map;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import location.FailedEvent;
import location.LocationCallback;
import location.PluginLoaderContext;
import location.ProviderCallback;
import location.StatusEvent;
import location.SuccessEvent;

/**
 * Hands a provider's results to the callbacks waiting on one requester (once-only callbacks are
 * dropped after their result) and tells the provider callback how long the request took.
 */
public class LocationEventDispatcher {

    /** One result, given to each callback in turn. */
    public interface Event {
        void dispatch(LocationCallback callback);
    }

    /** What is known of a waiting callback: once-only or not, its id, when it was added, if it was first. */
    public static final class CallbackRecord {
        public final boolean onceLocation;
        public final long requestId;
        public final long startTime;
        public final boolean first;

        public CallbackRecord(boolean onceLocation, long requestId, long startTime, boolean first) {
            this.onceLocation = onceLocation;
            this.requestId = requestId;
            this.startTime = startTime;
            this.first = first;
        }
    }

    /** Stands for a caller that gave no callback: the request is tracked, its results go nowhere. */
    public static final class EmptyCallback implements LocationCallback {
        public final Object owner;

        public EmptyCallback(Object owner) {
            this.owner = owner;
        }

        @Override
        public void onLocateSuccess(PluginLoaderContext event) {
        }

        @Override
        public void onLocateFailed(int errorCode, String errorInfo, String locationDetail) {
        }

        @Override
        public void onLocateStatusUpdate(String providerName, int status, String message) {
        }
    }

    public final Map<LocationCallback, CallbackRecord> callbacks = new ConcurrentHashMap<>();
    public volatile ProviderCallback callback;

    /** Gives the event to every waiting callback; returns the earliest start time among them (0 when none). */
    private long dispatch(Event event) {
        long earliest = 0;
        for (Map.Entry<LocationCallback, CallbackRecord> entry : callbacks.entrySet()) {
            CallbackRecord record = entry.getValue();
            if (earliest == 0 || record.startTime < earliest) {
                earliest = record.startTime;
            }
            event.dispatch(entry.getKey());
            if (record.onceLocation) {
                callbacks.remove(entry.getKey());
            }
        }
        return earliest;
    }

    public void notifySuccess(String sdkType, String requestTag, PluginLoaderContext location) {
        long start = dispatch(new SuccessEvent(location));
        ProviderCallback providerCallback = callback;
        if (providerCallback != null) {
            long now = SystemClock.elapsedRealtime();
            providerCallback.onLocationSuccess(sdkType, requestTag, start == 0 ? 0 : now - start, 0, 0, 0, now,
                    location.country, location.province, location.city, location.district, location.fromCache);
        }
    }

    public void notifyFailure(String sdkType, String requestTag, int errorCode, String message) {
        long start = dispatch(new FailedEvent(errorCode, message, message));
        ProviderCallback providerCallback = callback;
        if (providerCallback != null) {
            long now = SystemClock.elapsedRealtime();
            providerCallback.onLocationFailure(sdkType, errorCode, message, 0, start == 0 ? 0 : now - start, now,
                    "", "", "", "", sdkType.equals("amap"), start != 0, false, false);
        }
    }

    public void notifyStatus(String sdkType, String provider, int status, String message) {
        // A status update is no result: once-only callbacks keep waiting.
        for (LocationCallback waiting : callbacks.keySet()) {
            new StatusEvent(provider, status, message).dispatch(waiting);
        }
    }
}
