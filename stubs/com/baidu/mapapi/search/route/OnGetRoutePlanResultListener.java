package com.baidu.mapapi.search.route;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public interface OnGetRoutePlanResultListener {
    void onGetWalkingRouteResult(WalkingRouteResult result);

    void onGetDrivingRouteResult(DrivingRouteResult result);

    void onGetBikingRouteResult(BikingRouteResult result);
}
