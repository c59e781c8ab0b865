package maproute;

import java.util.List;

/**
 * The result of a biking route search.
 */
public class BikingRouteResult extends RoutePlanResult {
    public BikingRouteResult(int errorCode, List<RouteLineInfo> routeLines) {
        super(errorCode, routeLines);
    }
}
