/*
 * Gives the base URL and the current host for one route from RuntimeConfig, and tells
 * RuntimeConfig to switch hosts when a request fails. getBaseUrl builds the URL exactly as
 * RouteUrlInterceptor.getBaseUrl does.
 */
package app.net;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import netapi.ProcessorResult;

import routing.RuntimeConfig;

import routingmodel.RouteHost;

public class RouteUrlProvider implements ProcessorResult {
    public RouteType routeType;

    public RouteUrlProvider(RouteType routeType) {
        this.routeType = routeType;
    }

    @Override
    public void onRequestFailed() {
        if (PatchProxy.applyVoid(null, this, RouteUrlProvider.class, "2")) {
            return;
        }
        RuntimeConfig.getInstance().switchHost(this.routeType.mName, RuntimeConfig.getInstance().getCurrentHost(this.routeType.mName));
    }

    /** The host currently picked for the route; null when it has none. */
    public String getHost() {
        RouteHost host = RuntimeConfig.getInstance().getCurrentHost(this.routeType.mName);
        return host == null ? null : host.mHost;
    }

    @Override
    public String getBaseUrl() {
        Object apply = PatchProxy.apply(null, this, RouteUrlProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (String) apply;
        }
        // An empty string here, rather than the null getHost returns, marks a route with no host;
        // otherwise the scheme is http when the host is not https or https is off for the route.
        RouteHost host = RuntimeConfig.getInstance().getCurrentHost(this.routeType.mName);
        if (host == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        if (!host.mIsHttps || RuntimeConfig.getInstance().isHttpsDisabled(this.routeType.mName)) {
            sb.append("http");
        } else {
            sb.append("https");
        }
        sb.append("://");
        sb.append(host.mHost);
        return sb.toString();
    }
}
