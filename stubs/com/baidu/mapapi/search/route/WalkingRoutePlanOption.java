package com.baidu.mapapi.search.route;

/** Stand-in for the Baidu map SDK (not served by any registry): map state kept in memory, no rendering. */
public class WalkingRoutePlanOption {
    public PlanNode from;
    public PlanNode to;

    public WalkingRoutePlanOption from(PlanNode node) { from = node; return this; }
    public WalkingRoutePlanOption to(PlanNode node) { to = node; return this; }
}
