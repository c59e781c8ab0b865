/*
 * Base data holder for a router entry. It carries the path or pattern text in uri, the target's
 * canonicalName, a route class, an interceptor list, a ChainTask handler and a label, all public
 * and mutable. UriRouter stores the DefaultRoute and PatternRoute subclasses and returns them from
 * its lookups.
 */
package router2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;
import chain.task.ChainTask;
import interceptor.RouteInterceptor;

import java.util.List;

/**
 * A abstract route
 */
public abstract class AbstractRoute {
    /**
     * For PatternRoute this text is the regular expression, and getPattern may rewrite it with a
     * leading ^.
     */
    @NonNull
    public String uri;

    @NonNull
    public String canonicalName;

    /**
     * 路由class
     */
    public Class routeClass;

    /**
     * 路由的拦截器列表
     */
    public List<RouteInterceptor> interceptors;

    public ChainTask handler;

    public String label;

    public String getLabel() {
        return label;
    }

    public List<RouteInterceptor> getInterceptors() {
        return interceptors;
    }

    /**
     * routeClass is not set here and stays null until assigned; the interceptors list is stored as
     * given, without copying.
     */
    public AbstractRoute(@NonNull String rootPath,
            @NonNull String moduleName,
            List<RouteInterceptor> interceptors,
            ChainTask handler,
            String label) {
        uri = rootPath;
        canonicalName = moduleName;
        this.interceptors = interceptors;
        this.handler = handler;
        this.label = label;
    }

    @Override
    @NonNull
    public String toString() {
        Object result = PatchProxy.apply(null, this, AbstractRoute.class, "3");
        if (result != PatchProxyResult.class) {
            return (String) result;
        } else {
            return "mCanonicalName:" + canonicalName + " uri:" + uri;
        }
    }
}
