/*
 * Adapts Baidu's DrivingRoutePlanOption to IDrivingRoutePlanOption: each setter converts its
 * argument, changes the wrapped option and returns this for chaining.
 * RouteResultImpl.searchDriving then hands the filled option to the SDK.
 */
package map.baidu.search;

import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.kwai.library.widget.map.search.IDrivingRoutePlanOption;

import maproute.PlanNode2;

/**
 * A driving route search backed by the Baidu SDK's DrivingRoutePlanOption.
 */
public class DrivingRoutePlanImpl implements IDrivingRoutePlanOption {

    public final DrivingRoutePlanOption option;

    public DrivingRoutePlanImpl(DrivingRoutePlanOption option) {
        this.option = option;
    }

    @Override
    public IDrivingRoutePlanOption from(PlanNode2 start) {
        option.from(PlanNodeImpl.unwrap(start));
        return this;
    }

    @Override
    public IDrivingRoutePlanOption to(PlanNode2 end) {
        option.to(PlanNodeImpl.unwrap(end));
        return this;
    }

    @Override
    public IDrivingRoutePlanOption policy(DrivingPolicy policy) {
        // Maps the policy by constant name, so both enums need matching names; a name with no SDK
        // counterpart makes valueOf throw IllegalArgumentException.
        option.policy(DrivingRoutePlanOption.DrivingPolicy.valueOf(policy.name()));
        return this;
    }

    @Override
    public IDrivingRoutePlanOption trafficPolicy(DrivingTrafficPolicy policy) {
        // Uses the same name-based mapping as policy, with the same exception for an unmatched
        // name.
        option.trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.valueOf(policy.name()));
        return this;
    }
}
