/*
 * Each newInstance call builds a new PlayAuthApi service on Retrofit, using the route registry's
 * configuration for the API route, with calls scheduled on the network scheduler.
 */
package app.api;

import com.kwai.framework.model.router.RouteType;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.retrofit.RetrofitFactory;

import route.RouteRegistry;
import service.ServiceLocator;
import threads.Schedulers;

/** Builds the play authorization API on the API route's Retrofit. */
public class PlayAuthApiFactory extends Factory {
    @Override
    public Object newInstance() {
        return RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520))
                .createRetrofitConfig(RouteType.API, Schedulers.network), PlayAuthApi.class);
    }
}
