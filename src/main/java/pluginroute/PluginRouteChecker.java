/*
 * Holds a process-wide set of hosts that callers register, and answers whether a route request's
 * URI host is one of them.
 */
package pluginroute;

import android.net.Uri;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import router3.RouteRequest;

/**
 * Which routes open pages of loadable plugins: the hosts the plugins register.
 */
public final class PluginRouteChecker {
    private static final Set<String> PLUGIN_HOSTS = new CopyOnWriteArraySet<>();

    private PluginRouteChecker() {
    }

    public static void registerHost(String host) {
        PLUGIN_HOSTS.add(host);
    }

    public static boolean isPluginRoute(RouteRequest request) {
        Uri uri = request.getUri();
        // A request with no URI, or a URI with no host, yields false without a lookup.
        return uri != null && uri.getHost() != null && PLUGIN_HOSTS.contains(uri.getHost());
    }
}
