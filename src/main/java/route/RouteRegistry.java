package route;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitConfig;

import io.reactivex.Scheduler;
import network.BaseHttpClientFactory;

/** Hands out the RetrofitConfig of a server route (service key -1961311520): its base URL, client and scheduler. */
public class RouteRegistry {

    public RetrofitConfig buildConfig(RouteType routeType, Scheduler scheduler) {
        return new BaseHttpClientFactory(routeType, scheduler);
    }

    public RetrofitConfig getRoute(RouteType routeType, Scheduler scheduler) {
        return buildConfig(routeType, scheduler);
    }

    public RetrofitConfig getRetrofit(RouteType routeType, Scheduler scheduler) {
        return buildConfig(routeType, scheduler);
    }

    public RetrofitConfig createRetrofitConfig(RouteType routeType, Scheduler scheduler) {
        return buildConfig(routeType, scheduler);
    }
}
