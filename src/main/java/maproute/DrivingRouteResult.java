package maproute;

import java.util.List;

/**
 * The result of a driving route search.
 */
public class DrivingRouteResult extends RoutePlanResult {
    public DrivingRouteResult(int errorCode, List<RouteLineInfo> routeLines) {
        super(errorCode, routeLines);
    }
}
