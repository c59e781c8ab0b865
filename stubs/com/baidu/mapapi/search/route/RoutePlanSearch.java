package com.baidu.mapapi.search.route;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public class RoutePlanSearch {
    private boolean destroyed;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    /** No route server stands behind the stand-in: a search is not sent, as when the SDK has no network. */
    private boolean send(PlanNode from, PlanNode to) {
        if (destroyed) throw new IllegalStateException("RoutePlanSearch is null, please call newInstance() first.");
        if (from == null || to == null) throw new IllegalArgumentException("start node or end node can not be null");
        return false;
    }

    public boolean bikingSearch(BikingRoutePlanOption o) { return send(o.from, o.to); }
    public boolean walkingSearch(WalkingRoutePlanOption o) { return send(o.from, o.to); }
    public boolean drivingSearch(DrivingRoutePlanOption o) { return send(o.from, o.to); }

    public void destroy() {
        destroyed = true;
    }
}
