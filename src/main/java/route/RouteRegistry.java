package route;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitConfig;

import io.reactivex.Scheduler;
import network.BaseHttpClientFactory;

/**
 * The app's API routes (service key -1961311520): hands out the Retrofit config of a route, whose calls run on the
 * given scheduler.
 */
public class RouteRegistry {

    public RetrofitConfig createRetrofitConfig(RouteType routeType, Scheduler scheduler) {
        return new BaseHttpClientFactory(routeType, scheduler);
    }
}
