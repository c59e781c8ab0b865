/*
 * Builds a route's base URL as scheme, current "name:port" host and a slash, choosing https only
 * when that host takes it and the route has https enabled.
 */
package routing;

import com.kwai.framework.model.router.RouteType;

import routingmodel.RouteHost;

/** The base URL of a route's current host. */
public final class RouteUrls {

    private RouteUrls() {
    }

    public static String getUrl(RouteType routeType) {
        RuntimeConfig config = RuntimeConfig.getInstance();
        RouteHost host = config.getCurrentHost(routeType.mName);
        boolean https = host.mIsHttps && !config.isHttpsDisabled(routeType.mName);
        return (https ? "https://" : "http://") + host.mHost + "/";
    }
}
