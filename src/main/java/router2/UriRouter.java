/*
 * Holds the route table in static collections: exact-path DefaultRoutes in a concurrent map and
 * PatternRoutes in a copy-on-write list, both filled through the register methods. Class loading
 * first invokes KRouterMetaConfig.init through reflection. Callers use findRoute for an exact path
 * and matchPatternRoute to scan patterns in registration order.
 */
package router2;

import com.kwai.platform.krouter.meta.KRouterMetaConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * UriRouter use path router the path matched target class.
 *
 */
public class UriRouter {

    /**
     * A concurrent map, so registration and lookup may run on different threads. A later
     * registerRoute call with the same path replaces the earlier route, and a null path throws
     * NullPointerException.
     */
    public static Map<String, DefaultRoute> routesByPath = new ConcurrentHashMap<>(20);

    /**
     * Iteration works on a snapshot, so routes registered during a matchPatternRoute scan do not
     * disturb it.
     */
    public static List<PatternRoute> patternRoutes = new CopyOnWriteArrayList();

    static {
        initWithReflect();
    }

    /**
     * Any failure of the reflective init call, including a missing method, is ignored, and the
     * tables then hold only what the register methods add.
     */
    private static void initWithReflect() {
        if (PatchProxy.applyVoid(null, null, UriRouter.class, "1")) {

            return ;
        }
        if (PatchProxy.applyVoid(null, null, UriRouter.class, "6")) {
            return ;
        } else {
            try {
                KRouterMetaConfig.class.getMethod("init", new Class[0]).invoke((Object) null);
            } catch (Throwable ignored) {
            }

        }
    }

    public static DefaultRoute findRoute(@NonNull String rootPath) {
        Object result = PatchProxy.applyOneRefs(rootPath, null, UriRouter.class, "3");
        if (result != PatchProxyResult.class) {
            return (DefaultRoute) result;
        } else {
            return routesByPath.get(rootPath);
        }
    }

    public static void registerRoute(@NonNull String rootPath, @NonNull DefaultRoute uriRouter) {
        if (!PatchProxy.applyVoidTwoRefs(rootPath, uriRouter, null, UriRouter.class, "4")) {
            routesByPath.put(rootPath, uriRouter);
        }

    }

    public static void registerPatternRoute(@NonNull PatternRoute uriRouter) {
        if (!PatchProxy.applyVoidOneRefs(uriRouter, null, UriRouter.class, "5")) {
            patternRoutes.add(uriRouter);
        }

    }

    /**
     * Returns the first registered pattern that finds a match in the path, or in the path with a
     * trailing slash, and null if none does. Example: a route compiled as ^user/ finds no match in
     * user but does in user/, so it is returned. The order of registerPatternRoute calls decides
     * which of several matching routes wins.
     */
    public static PatternRoute matchPatternRoute(@NonNull String rootPath) {
        Object result = PatchProxy.applyOneRefs(rootPath, null, UriRouter.class, "2");
        if (result != PatchProxyResult.class) {
            return (PatternRoute) result;
        } else {
            Iterator<PatternRoute> iterator = patternRoutes.iterator();

            PatternRoute router;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                router = iterator.next();
            } while (!router.getPattern().matcher(rootPath).find() && !router.getPattern().matcher(rootPath + "/").find());

            return router;
        }
    }
}
