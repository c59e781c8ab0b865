package routing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import routingmodel.RouteHost;
import server.ApiServer;

/**
 * The hosts of each route as the server lists them, and the one each route uses now. A failed host is left for the
 * next one in the list; after the last the first is used again.
 */
public final class RuntimeConfig {

    private static final RuntimeConfig INSTANCE = new RuntimeConfig();

    private final Map<String, List<RouteHost>> hosts = new HashMap<>();
    private final Map<String, Integer> current = new HashMap<>();

    public static RuntimeConfig getInstance() {
        return INSTANCE;
    }

    public synchronized RouteHost getCurrentHost(String route) {
        List<RouteHost> list = hosts(route);
        return list.isEmpty() ? null : list.get(current.getOrDefault(route, 0) % list.size());
    }

    /** Moves the route to its next host if failed is still its current one (a later failure of an old host is ignored). */
    public synchronized void switchHost(String route, RouteHost failed) {
        List<RouteHost> list = hosts(route);
        if (failed != null && failed == getCurrentHost(route)) {
            current.put(route, (current.getOrDefault(route, 0) + 1) % list.size());
        }
    }

    /** Moves every route whose current host is host ("name:port") on to its next host. */
    public synchronized void onHostFailed(String host) {
        for (String route : hosts.keySet()) {
            RouteHost current = getCurrentHost(route);
            if (current != null && current.mHost.equals(host)) {
                switchHost(route, current);
            }
        }
    }

    /** A route's https is turned off when none of its hosts takes https. */
    public synchronized boolean isHttpsDisabled(String route) {
        for (RouteHost host : hosts(route)) {
            if (host.mIsHttps) {
                return false;
            }
        }
        return true;
    }

    private List<RouteHost> hosts(String route) {
        List<RouteHost> list = hosts.get(route);
        if (list == null) {
            list = new ArrayList<>();
            for (String url : ApiServer.hosts(route)) {
                HttpUrl host = HttpUrl.get(url);
                list.add(new RouteHost(host.host() + ":" + host.port(), host.isHttps()));
            }
            hosts.put(route, list);
        }
        return list;
    }
}
