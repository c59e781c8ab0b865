package router;

import java.util.List;

/** A server route: its kind, the hosts it may use and its name. */
public abstract class BaseRouteConfig {

    public abstract RouteKind getRouteType();

    public abstract List<String> getHosts();

    public abstract String getName();
}
