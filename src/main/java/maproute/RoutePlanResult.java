package maproute;

import java.util.List;

/**
 * The result of a route search: its error code and the routes found.
 */
public class RoutePlanResult implements RoutePlanError {
    public final int errorCode;
    public final List<RouteLineInfo> routeLines;

    public RoutePlanResult(int errorCode, List<RouteLineInfo> routeLines) {
        this.errorCode = errorCode;
        this.routeLines = routeLines;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }

    public List<RouteLineInfo> getRouteLines() {
        return routeLines;
    }
}
