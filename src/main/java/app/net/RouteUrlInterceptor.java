/*
 * Builds the base URL for one route from the host that RuntimeConfig currently picks for it. After
 * an unsuccessful response it asks RuntimeConfig to switch hosts. RouteUrlProvider builds its URL
 * the same way.
 */
package app.net;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;

import hostbase.BaseHostInterceptor;

import okhttp3.Request;
import okhttp3.Response;

import routing.RuntimeConfig;

import routingmodel.RouteHost;

public class RouteUrlInterceptor extends BaseHostInterceptor {
    public RouteType routeType;

    public RouteUrlInterceptor(RouteType routeType) {
        this.routeType = routeType;
    }

    @Override
    @NonNull
    public String getBaseUrl(@NonNull Request request) {
        Object applyOneRefs = PatchProxy.applyOneRefs(request, this, RouteUrlInterceptor.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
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

    @Override
    public void onResponse(@NonNull Response response) {
        if (PatchProxy.applyVoidOneRefs(response, this, RouteUrlInterceptor.class, "2")) {
            return;
        }
        // OkHttp counts only status codes 200 to 299 as successful, so any other code moves the
        // route off the host it is using.
        if (!response.isSuccessful()) {
            RuntimeConfig.getInstance().switchHost(this.routeType.mName, RuntimeConfig.getInstance().getCurrentHost(this.routeType.mName));
        }
    }
}
