/*
 * Factory whose newInstance returns a PatchProxy replacement when one is supplied. Otherwise it
 * builds an ApiService with RetrofitFactory, using the API route config from the RouteRegistry in
 * ServiceLocator and the network scheduler.
 */
package app.router;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.retrofit.RetrofitFactory;

import service.ServiceLocator;
import route.RouteRegistry;
import threads.Schedulers;

public class ApiServiceFactory extends Factory {

    @Override
    public Object newInstance() {
        Object holder = PatchProxy.apply(null, this, ApiServiceFactory.class, "1");
        if (holder != PatchProxyResult.class) {
            return (ApiService) holder;
        }
        // The registry is looked up by a fixed key on every call, not cached in this class.
        RouteRegistry router = (RouteRegistry) ServiceLocator.get(-1961311520);
        return RetrofitFactory.create(router.getConfig(RouteType.API, Schedulers.network), ApiService.class);
    }
}
