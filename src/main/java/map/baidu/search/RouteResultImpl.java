package map.baidu.search;

import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.kwai.library.widget.map.search.IDrivingRoutePlanOption;

import maproute.BikingRoutePlan;
import maproute.WalkingRoutePlan;

/**
 * Route searches sent through the Baidu SDK's RoutePlanSearch; plans from other map SDKs are not sent.
 */
public class RouteResultImpl implements maproute.RoutePlanSearch {

    public final RoutePlanSearch search = RoutePlanSearch.newInstance();

    @Override
    public boolean searchBiking(BikingRoutePlan plan) {
        return plan instanceof BikingRoutePlanImpl && search.bikingSearch(((BikingRoutePlanImpl) plan).option);
    }

    @Override
    public boolean searchWalking(WalkingRoutePlan plan) {
        return plan instanceof WalkingRoutePlanImpl && search.walkingSearch(((WalkingRoutePlanImpl) plan).option);
    }

    @Override
    public boolean searchDriving(IDrivingRoutePlanOption option) {
        return option instanceof DrivingRoutePlanImpl && search.drivingSearch(((DrivingRoutePlanImpl) option).option);
    }

    @Override
    public void destroy() {
        search.destroy();
    }
}
