/*
 * Supplies, on request, a TokenService whose calls go over the API route.
 */
package app.tokenapi;

import com.kwai.framework.model.router.RouteType;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.retrofit.RetrofitFactory;

import route.RouteRegistry;
import service.ServiceLocator;
import threads.Schedulers;

/** Builds the Retrofit-backed TokenService over the API route, with network-scheduled calls. */
public class TokenServiceFactory extends Factory {
    @Override
    public Object newInstance() {
        // The route registry is fetched from the service locator by its numeric key, and the
        // Retrofit it builds runs calls with the network scheduler.
        return RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520))
                .buildRetrofit(RouteType.API, Schedulers.network), TokenService.class);
    }
}
