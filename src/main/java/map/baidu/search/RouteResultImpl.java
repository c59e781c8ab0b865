/*
 * Sends biking, walking and driving searches through one Baidu RoutePlanSearch and turns its
 * callbacks into the SDK-neutral result types. Only this package's plan wrappers are accepted, and
 * their public option fields go to the SDK. Each SDK result is reduced to an error code and a list
 * of routes, with every route's step waypoints flattened in order. destroy releases the SDK search
 * object.
 */
package map.baidu.search;

import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.kwai.library.widget.map.search.IDrivingRoutePlanOption;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

import mapgeo.LatLngPoint;
import maproute.BikingRouteResult;
import maproute.BikingRoutePlan;
import maproute.DrivingRouteResult;
import maproute.OnGetRoutePlanResultListener;
import maproute.RouteLineInfo;
import maproute.WalkingRouteResult;
import maproute.WalkingRoutePlan;

/**
 * Route searches sent through the Baidu SDK's RoutePlanSearch; plans from other map SDKs are not sent.
 */
public class RouteResultImpl implements maproute.RoutePlanSearch {

    /**
     * One SDK search object per instance, created eagerly and shared by the three search methods
     * and the listener.
     */
    public final RoutePlanSearch search = RoutePlanSearch.newInstance();

    @Override
    public boolean searchBiking(BikingRoutePlan plan) {
        // The && short-circuits, so a plan from another implementation returns false and nothing
        // is sent; otherwise the result is whatever bikingSearch returns.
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

    /** Results are passed on with error code 0 for success, else the SDK's error number. */
    @Override
    public void setListener(OnGetRoutePlanResultListener listener) {
        // A null listener clears the SDK listener instead of wrapping null, so results stop being
        // forwarded.
        if (listener == null) {
            search.setOnGetRoutePlanResultListener(null);
            return;
        }
        search.setOnGetRoutePlanResultListener(new com.baidu.mapapi.search.route.OnGetRoutePlanResultListener() {
            @Override
            public void onGetWalkingRouteResult(com.baidu.mapapi.search.route.WalkingRouteResult result) {
                // A null SDK result is forwarded as null; any other result becomes an error code
                // plus converted route lines.
                listener.onGetWalkingRouteResult(result == null ? null : new WalkingRouteResult(errorCode(result), lines(result.getRouteLines())));
            }

            @Override
            public void onGetDrivingRouteResult(com.baidu.mapapi.search.route.DrivingRouteResult result) {
                listener.onGetDrivingRouteResult(result == null ? null : new DrivingRouteResult(errorCode(result), lines(result.getRouteLines())));
            }

            @Override
            public void onGetBikingRouteResult(com.baidu.mapapi.search.route.BikingRouteResult result) {
                listener.onGetBikingRouteResult(result == null ? null : new BikingRouteResult(errorCode(result), lines(result.getRouteLines())));
            }
        });
    }

    static int errorCode(SearchResult result) {
        // Uses the position of the SDK error constant in its enum, or -1 when the result has no
        // error value.
        return result.error == null ? -1 : result.error.ordinal();
    }

    static List<RouteLineInfo> lines(List<RouteLine> routeLines) {
        List<RouteLineInfo> result = new ArrayList<>();
        // A null route list gives an empty list, so lines never returns null.
        if (routeLines == null) {
            return result;
        }
        for (RouteLine line : routeLines) {
            List<LatLngPoint> points = new ArrayList<>();
            // Waypoints of all steps are joined in step order: steps with 3 and 2 waypoints give
            // one RouteLineInfo of 5 points. A line with no steps keeps its distance and duration
            // with an empty point list.
            if (line.getAllStep() != null) {
                for (RouteStep step : line.getAllStep()) {
                    if (step.getWayPoints() != null) {
                        for (LatLng p : step.getWayPoints()) {
                            points.add(new LatLngPoint(p.latitude, p.longitude));
                        }
                    }
                }
            }
            result.add(new RouteLineInfo(line.getDistance(), line.getDuration(), points));
        }
        return result;
    }

    @Override
    public void destroy() {
        search.destroy();
    }
}
