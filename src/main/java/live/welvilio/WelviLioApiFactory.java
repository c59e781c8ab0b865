/*
 * Creates the WelviLioApi implementation through Retrofit, unless a patch supplies the instance.
 * The implementation is bound to the live route from the route registry and to the live IO
 * scheduler.
 */
package live.welvilio;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.retrofit.RetrofitFactory;

import service.ServiceLocator;

import route.RouteRegistry;

import scheduler.LiveSchedulers;

public class WelviLioApiFactory extends Factory {
    @Override
    public Object newInstance() {
        // Any non-sentinel patch result is cast and returned as the API.
        Object apply = PatchProxy.apply((Object[]) null, this, WelviLioApiFactory.class, "1");
        return apply != PatchProxyResult.class ? (WelviLioApi) apply : RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520)).getRoute(RouteType.LIVE, LiveSchedulers.IO), WelviLioApi.class);
    }
}
