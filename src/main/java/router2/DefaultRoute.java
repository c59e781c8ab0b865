/*
 * A route looked up by exact path: UriRouter.registerRoute stores it keyed by that path and
 * findRoute returns it; it adds nothing to AbstractRoute.
 */
package router2;

import java.util.List;

import androidx.annotation.NonNull;
import chain.task.ChainTask;
import interceptor.RouteInterceptor;

/**
 * A default route
 */
public class DefaultRoute extends AbstractRoute {
    public DefaultRoute(@NonNull String rootPath,
            @NonNull String moduleName,
            List<RouteInterceptor> interceptors,
            ChainTask handler,
            String label) {
        super(rootPath, moduleName, interceptors, handler, label);
    }
}
