/*
 * Each newInstance call gets the route registry from the service locator, takes its API-route
 * Retrofit that runs on the network scheduler, and builds a DeviceInfoService on it.
 */
package device;

import com.kwai.framework.model.router.RouteType;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.retrofit.RetrofitFactory;

import route.RouteRegistry;
import service.ServiceLocator;
import threads.Schedulers;

/** Builds the pay device check service on the app's API route. */
public class DeviceInfoServiceFactory extends Factory {
    @Override
    public Object newInstance() {
        return RetrofitFactory.create(
                ((RouteRegistry) ServiceLocator.getService(-1961311520)).getRetrofit(RouteType.API, Schedulers.network),
                DeviceInfoService.class);
    }
}
