/*
 * Wraps a Baidu BikingRoutePlanOption behind the SDK-neutral BikingRoutePlan, so callers set start
 * and end without SDK types; RouteResultImpl.searchBiking later reads the public option field to
 * send the search.
 */
package map.baidu.search;

import com.baidu.mapapi.search.route.BikingRoutePlanOption;

import maproute.BikingRoutePlan;
import maproute.PlanNode2;

/**
 * A biking route search backed by the Baidu SDK's BikingRoutePlanOption.
 */
public class BikingRoutePlanImpl implements BikingRoutePlan {

    public final BikingRoutePlanOption option;

    public BikingRoutePlanImpl(BikingRoutePlanOption option) {
        this.option = option;
    }

    @Override
    public BikingRoutePlan from(PlanNode2 start) {
        // unwrap turns a node from another implementation into null; returning this lets from and
        // to be chained.
        option.from(PlanNodeImpl.unwrap(start));
        return this;
    }

    @Override
    public BikingRoutePlan to(PlanNode2 end) {
        option.to(PlanNodeImpl.unwrap(end));
        return this;
    }
}
