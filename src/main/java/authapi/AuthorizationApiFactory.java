/*
 * Builds the AuthorizationApi implementation when the plugin factory asks for one. It takes the
 * API-route Retrofit, with the network scheduler, from the route registry that the service locator
 * holds.
 */
package authapi;

import com.kwai.framework.model.router.RouteType;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.retrofit.RetrofitFactory;

import route.RouteRegistry;
import service.ServiceLocator;
import threads.Schedulers;

/** Makes the AuthorizationApi on the app's API route (ServiceLocator key 618677128). */
public class AuthorizationApiFactory extends Factory {
    @Override
    public Object newInstance() {
        RouteRegistry routeRegistry = (RouteRegistry) ServiceLocator.get(-1961311520);
        return RetrofitFactory.create(routeRegistry.getRetrofit(RouteType.API, Schedulers.network), AuthorizationApi.class);
    }
}
