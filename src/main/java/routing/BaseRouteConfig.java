package routing;

import java.util.List;

/** The hosts of one server route, with a fallback host and the service name. */
public abstract class BaseRouteConfig {

    public abstract RouteKind getRouteType();

    public abstract List<String> getHosts();

    public abstract String getFallbackHost();

    public abstract String getServiceName();
}
