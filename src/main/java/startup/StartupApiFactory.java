/*
 * Builds the StartupApi client with RetrofitFactory from the RouteRegistry API-route config, bound
 * to a scheduler over a one-thread executor named startup.
 */
package startup;

import io.reactivex.Scheduler;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import com.velbeno.retrofit.RetrofitFactory;

import route.RouteRegistry;

import service.ServiceLocator;

import threads.ThreadPools;

public class StartupApiFactory extends Factory {
    public static final Scheduler apiRoute = io.reactivex.schedulers.Schedulers.from(ThreadPools.newExecutor("startup", 1));

    @Override
    public Object newInstance() {
        // A PatchProxy result other than the PatchProxyResult class marker is returned instead of
        // a newly built client.
        Object apply = PatchProxy.apply(null, this, StartupApiFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (StartupApi) apply;
        }
        return RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520)).createRetrofitConfig(RouteType.API, apiRoute), StartupApi.class);
    }
}
