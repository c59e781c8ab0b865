package route;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitConfig;

import io.reactivex.Scheduler;
import network.BaseHttpClientFactory;

/**
 * The app's routes (service key -1961311520): hands out the RetrofitConfig of a route, whose client sends the
 * route's headers and common parameters, with calls run on the given scheduler. The other names of this registry
 * ask for it under these method names.
 */
public class RouteRegistry {

    /** Share of successful API calls whose status is logged ("apiStatusSampleRatio" switch, default 1 in 100). */
    public float getApiStatusSampleRatio() {
        return com.kwai.sdk.switchconfig.SwitchConfig.getInstance().getValue("apiStatusSampleRatio", Float.class, 0.01f);
    }

    /** Fills the cookies of the routes' requests and web pages. */
    public http.CookieFiller getParamsFiller() {
        return new http.CookieFiller();
    }

    /** The routes' legacy request parameters (common parameters, tokens, signature). */
    public com.velbeno.retrofit.RequestParams getParams() {
        return new app.params.DefaultRequestParams();
    }

    public RetrofitConfig getConfig(RouteType routeType, Scheduler scheduler) {
        return new BaseHttpClientFactory(routeType, scheduler);
    }

    public RetrofitConfig buildConfig(RouteType routeType, Scheduler scheduler) {
        return getConfig(routeType, scheduler);
    }

    public RetrofitConfig buildRetrofit(RouteType routeType, Scheduler scheduler) {
        return getConfig(routeType, scheduler);
    }

    public RetrofitConfig resolve(RouteType routeType, Scheduler scheduler) {
        return getConfig(routeType, scheduler);
    }

    public RetrofitConfig getRoute(RouteType routeType, Scheduler scheduler) {
        return getConfig(routeType, scheduler);
    }

    public RetrofitConfig getRetrofit(RouteType routeType, Scheduler scheduler) {
        return getConfig(routeType, scheduler);
    }

    public RetrofitConfig register(RouteType routeType, Scheduler scheduler) {
        return getConfig(routeType, scheduler);
    }

    public RetrofitConfig createRetrofit(RouteType routeType, Scheduler scheduler) {
        return getConfig(routeType, scheduler);
    }

    public RetrofitConfig createRetrofitConfig(RouteType routeType, Scheduler scheduler) {
        return getConfig(routeType, scheduler);
    }
}
