package com.baidu.mapapi.search.route;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public class DrivingRoutePlanOption {
    public PlanNode from;
    public PlanNode to;

    public enum DrivingPolicy { ECAR_TIME_FIRST, ECAR_DIS_FIRST, ECAR_FEE_FIRST, ECAR_AVOID_JAM }
    public enum DrivingTrafficPolicy { ROUTE_PATH, ROUTE_PATH_AND_TRAFFIC }

    public DrivingPolicy policy = DrivingPolicy.ECAR_TIME_FIRST;
    public DrivingTrafficPolicy trafficPolicy = DrivingTrafficPolicy.ROUTE_PATH;

    public DrivingRoutePlanOption policy(DrivingPolicy p) { policy = p; return this; }
    public DrivingRoutePlanOption trafficPolicy(DrivingTrafficPolicy p) { trafficPolicy = p; return this; }

    public DrivingRoutePlanOption from(PlanNode node) { from = node; return this; }
    public DrivingRoutePlanOption to(PlanNode node) { to = node; return this; }
}
