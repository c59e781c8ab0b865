/*
 * Returns the patched result when PatchProxy.apply gives anything other than
 * PatchProxyResult.class. Otherwise it builds a HeartbeatApi with RetrofitFactory, using the
 * RouteRegistry's API route config on the network scheduler.
 */
package config;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.retrofit.RetrofitFactory;
import service.ServiceLocator;
import route.RouteRegistry;
import schedulers.AppSchedulers;

public class HeartbeatApiFactory extends Factory {

    @Override
    public Object newInstance() {
        Object result = PatchProxy.apply(null, this, HeartbeatApiFactory.class, "1");
        // The HeartbeatApi cast also applies to a patched result, so a result of any other type
        // throws ClassCastException.
        return (HeartbeatApi) (result == PatchProxyResult.class
                ? RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520))
                .createRetrofitConfig(RouteType.API, AppSchedulers.NETWORK), HeartbeatApi.class)
                : result);
    }
}
