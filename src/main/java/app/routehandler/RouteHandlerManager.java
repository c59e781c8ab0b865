/*
 * A single process-wide registry that maps handler names to launch handlers. A launch is routed by
 * its bundle's handler name, and the result tells whether a handler took it.
 */
package app.routehandler;

import app.launch.LaunchContext;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import media.LaunchModel2;

/**
 * The handlers that launch a bundle by handler name; a launch with no handler of that name is
 * not handled.
 */
public final class RouteHandlerManager {
    private static final RouteHandlerManager INSTANCE = new RouteHandlerManager();

    public interface RouteHandler {
        boolean handle(LaunchContext launchContext, LaunchModel2 launchModel);
    }

    /**
     * A concurrent map, so registering and dispatching can happen on different threads;
     * registering a name again replaces the older handler.
     */
    private final Map<String, RouteHandler> handlers = new ConcurrentHashMap<>();

    public static RouteHandlerManager get() {
        return INSTANCE;
    }

    public void register(String name, RouteHandler handler) {
        handlers.put(name, handler);
    }

    public void unregister(String name) {
        handlers.remove(name);
    }

    public boolean dispatch(LaunchContext launchContext, LaunchModel2 launchModel, String bundleHandler) {
        // The null check is needed because ConcurrentHashMap.get throws on a null key.
        RouteHandler handler = bundleHandler != null ? handlers.get(bundleHandler) : null;
        // Returns false when no handler has that name, or when the handler itself declines the
        // launch.
        return handler != null && handler.handle(launchContext, launchModel);
    }
}
