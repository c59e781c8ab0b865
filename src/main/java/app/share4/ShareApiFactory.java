/*
 * Creates the ShareApi service. Unless PatchProxy returns an instance, it gets a Retrofit for
 * RouteType.API on the network scheduler from the RouteRegistry found through ServiceLocator, and
 * has RetrofitFactory build the interface from it.
 */
package app.share4;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.retrofit.RetrofitFactory;

import service.ServiceLocator;

import route.RouteRegistry;

import threads.Schedulers;

public class ShareApiFactory extends Factory {
    @Override
    public Object newInstance() {
        Object result = PatchProxy.apply(null, this, ShareApiFactory.class, "1");
        return (ShareApi) (result == PatchProxyResult.class
                ? RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520))
                        .buildRetrofit(RouteType.API, Schedulers.network), ShareApi.class) : result);
    }
}
