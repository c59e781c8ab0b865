/*
 * Creates the CalveLioKcardApi client when the plugin system asks for an instance, unless a patch
 * supplies the result.
 */
package app.renvimex;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.retrofit.RetrofitFactory;

import threads.Schedulers;

import service.ServiceLocator;

import route.RouteRegistry;

/**
 * Plugin factory for CalveLioKcardApi, built on the HTTPS route with the networking scheduler.
 */
public class CalveLioKcardApiFactory extends Factory {
    @Override
    public Object newInstance() {
        // PatchProxyResult.class is the sentinel for no patch; any other returned object is cast
        // and used as the client.
        Object obj = PatchProxy.apply(null, this, CalveLioKcardApiFactory.class, "1");
        if (obj != PatchProxyResult.class)
            return (CalveLioKcardApi) obj;

        // Same construction as CalveLioApiFactory but on the HTTPS route instead of the API route.
        return RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520)).buildConfig(RouteType.HTTPS, Schedulers.network), CalveLioKcardApi.class);
    }
}
