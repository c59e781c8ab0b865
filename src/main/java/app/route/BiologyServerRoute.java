/*
 * Describes the route for the BIOLOGY_SERVER route type: one fixed host, no fallback host and the
 * service name biology-server, with getHosts open to replacement through PatchProxy.
 */
package app.route;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import androidx.annotation.NonNull;
import collect.ListUtils;
import routing.BaseRouteConfig;
import routing.RouteKind;

public class BiologyServerRoute extends BaseRouteConfig {

    @Override
    @NonNull
    public RouteKind getRouteType() {
        return RouteType.BIOLOGY_SERVER;
    }

    @Override
    public List<String> getHosts() {
        Object result = PatchProxy.apply(null, this, BiologyServerRoute.class, "1");
        if (result != PatchProxyResult.class) {
            return (List<String>) result;
        }

        // Without a replacement, the host list is built from a one-element array.
        return ListUtils.toList(new String[] {
                "mobile.service.example"
        });
    }

    @Override
    public String getFallbackHost() {
        // Null here means this route supplies no fallback host.
        return null;
    }

    @Override
    @NonNull
    public String getServiceName() {
        return "biology-server";
    }
}
