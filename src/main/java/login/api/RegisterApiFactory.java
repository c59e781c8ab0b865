/*
 * Creates the RegisterApi Retrofit client from the route registry's HTTPS config, with the network
 * scheduler, unless PatchProxy returns an instance first.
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

public class RegisterApiFactory extends Factory {
    @Override
    public Object newInstance() {
        // Any value other than the PatchProxyResult class sentinel skips normal construction and
        // is cast to RegisterApi.
        Object apply = PatchProxy.apply(null, this, RegisterApiFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (RegisterApi) apply;
        }
        // -1961311520 is the service id of the route registry
        return RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520)).getConfig(RouteType.HTTPS, Schedulers.network), RegisterApi.class);
    }
}
