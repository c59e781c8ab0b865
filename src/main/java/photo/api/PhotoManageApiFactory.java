/*
 * Plugin factory that returns a Retrofit implementation of PhotoManageApi, built from an API route
 * config and the networking scheduler.
 */
package photo.api;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.retrofit.RetrofitFactory;

import service.ServiceLocator;
import schedulers.AppSchedulers;

import route.RouteRegistry;

public class PhotoManageApiFactory extends Factory {
    @Override
    public Object newInstance() {
        // A non-sentinel patch proxy result is returned instead. Otherwise each call builds a new
        // Retrofit-backed instance rather than reusing one.
        Object patchResult = PatchProxy.apply(null, this, PhotoManageApiFactory.class, "1");

        return (PhotoManageApi)(patchResult != PatchProxyResult.class ? patchResult : RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520)).buildConfig(RouteType.API, AppSchedulers.NETWORKING), PhotoManageApi.class));
    }
}
