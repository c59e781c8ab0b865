/*
 * Declares a chainable driving-route request: from and to set the end points, and policy and
 * trafficPolicy each pick one value from the nested enums.
 */
package com.kwai.library.widget.map.search;

import maproute.PlanNode2;

/**
 * Options of a driving route search.
 */
public interface IDrivingRoutePlanOption {
    IDrivingRoutePlanOption from(PlanNode2 start);

    IDrivingRoutePlanOption to(PlanNode2 end);

    IDrivingRoutePlanOption policy(DrivingPolicy policy);

    IDrivingRoutePlanOption trafficPolicy(DrivingTrafficPolicy policy);

    enum DrivingPolicy { ECAR_TIME_FIRST, ECAR_DIS_FIRST, ECAR_FEE_FIRST, ECAR_AVOID_JAM }

    enum DrivingTrafficPolicy { ROUTE_PATH, ROUTE_PATH_AND_TRAFFIC }
}
