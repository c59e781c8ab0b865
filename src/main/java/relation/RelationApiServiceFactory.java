/*
 * Builds a RelationApiService through the route registry it takes from the service locator. It
 * uses that registry's Retrofit for the API route, with the network scheduler.
 */
package relation;

import com.kwai.framework.model.router.RouteType;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.retrofit.RetrofitFactory;

import route.RouteRegistry;

import service.ServiceLocator;

import threads.Schedulers;

/** Makes the RelationApiService on the app's API route (ServiceLocator key 492487364). */
public class RelationApiServiceFactory extends Factory {
    @Override
    public Object newInstance() {
        // The cast expects the locator's entry under this key to be a RouteRegistry; any other
        // type throws ClassCastException.
        RouteRegistry routeRegistry = (RouteRegistry) ServiceLocator.get(-1961311520);
        return RetrofitFactory.create(routeRegistry.getRetrofit(RouteType.API, Schedulers.network), RelationApiService.class);
    }
}
