/*
 * Each search throws once destroyed or when a node is null, and otherwise posts a failed result to
 * the main thread; a callback still queued when destroy runs is dropped.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public class RoutePlanSearch {
    private boolean destroyed;
    private OnGetRoutePlanResultListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    private void check(PlanNode from, PlanNode to) {
        if (destroyed) throw new IllegalStateException("RoutePlanSearch is null, please call newInstance() first.");
        if (from == null || to == null) throw new IllegalArgumentException("start node or end node can not be null");
    }

    /** No route server stands behind the stand-in: every search is answered, on the main thread, with a network error. */
    private <R extends SearchResult> R failed(R result) {
        result.error = SearchResult.ERRORNO.NETWORK_ERROR;
        return result;
    }

    public boolean bikingSearch(BikingRoutePlanOption o) {
        check(o.from, o.to);
        main.post(() -> { if (listener != null && !destroyed) listener.onGetBikingRouteResult(failed(new BikingRouteResult())); });
        return true;
    }

    public boolean walkingSearch(WalkingRoutePlanOption o) {
        check(o.from, o.to);
        main.post(() -> { if (listener != null && !destroyed) listener.onGetWalkingRouteResult(failed(new WalkingRouteResult())); });
        return true;
    }

    public boolean drivingSearch(DrivingRoutePlanOption o) {
        check(o.from, o.to);
        main.post(() -> { if (listener != null && !destroyed) listener.onGetDrivingRouteResult(failed(new DrivingRouteResult())); });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
