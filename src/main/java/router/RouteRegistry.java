package router;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitConfig;

import io.reactivex.Scheduler;
import network.BaseHttpClientFactory;

/** The route registry service (key -1961311520): the Retrofit set-up of each server route. */
public class RouteRegistry {

    public RetrofitConfig getRetrofit(RouteType routeType, Scheduler scheduler) {
        return new BaseHttpClientFactory(routeType, scheduler);
    }
}
