/*
 * Creates the UserApi Retrofit client from the route registry's API route config, with the network
 * scheduler, unless PatchProxy returns an instance first. RegisterApiFactory builds its client the
 * same way but asks for the HTTPS route.
 */
package login.api;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.retrofit.RetrofitFactory;

import scheduler.Schedulers;
import service.ServiceLocator;
import route.RouteRegistry;

public class UserApiFactory extends Factory {
    @Override
    public Object newInstance() {
        // Any value other than the PatchProxyResult class sentinel skips normal construction and
        // is cast to UserApi.
        Object apply = PatchProxy.apply(null, this, UserApiFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (UserApi) apply;
        }
        // -1961311520 is the service id of the route registry
        return RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520)).getConfig(RouteType.API, Schedulers.network), UserApi.class);
    }
}
