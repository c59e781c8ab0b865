/*
 * Wraps a Baidu WalkingRoutePlanOption behind the SDK-neutral WalkingRoutePlan;
 * RouteResultImpl.searchWalking reads the public option field to send the search once start and
 * end are set.
 */
package map.baidu.search;

import com.baidu.mapapi.search.route.WalkingRoutePlanOption;

import maproute.WalkingRoutePlan;
import maproute.PlanNode2;

/**
 * A walking route search backed by the Baidu SDK's WalkingRoutePlanOption.
 */
public class WalkingRoutePlanImpl implements WalkingRoutePlan {

    public final WalkingRoutePlanOption option;

    public WalkingRoutePlanImpl(WalkingRoutePlanOption option) {
        this.option = option;
    }

    @Override
    public WalkingRoutePlan from(PlanNode2 start) {
        // A start node from another implementation is unwrapped to null; returning this lets from
        // and to be chained.
        option.from(PlanNodeImpl.unwrap(start));
        return this;
    }

    @Override
    public WalkingRoutePlan to(PlanNode2 end) {
        option.to(PlanNodeImpl.unwrap(end));
        return this;
    }
}
