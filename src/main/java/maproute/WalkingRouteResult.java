package maproute;

import java.util.List;

/**
 * The result of a walking route search.
 */
public class WalkingRouteResult extends RoutePlanResult {
    public WalkingRouteResult(int errorCode, List<RouteLineInfo> routeLines) {
        super(errorCode, routeLines);
    }
}
