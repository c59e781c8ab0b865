package api;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.gifshow.retrofit.service.KwaiAdService;

import com.velbeno.retrofit.RetrofitFactory;

import e00.d_2;
import service.ServiceLocator;
import route.RouteRegistry;

public class KwaiAdServiceFactory extends Factory {

    @Override
    public Object newInstance() {
        // A patched result, when present, replaces the normal construction entirely.
        Object obj = PatchProxy.apply(null, this, KwaiAdServiceFactory.class, "1");
        if (obj != PatchProxyResult.class) {
            return (KwaiAdService) obj;
        }
        // Uses the AD route, not API, so ad calls go through their own Retrofit instance.
        return RetrofitFactory.create(
                ((RouteRegistry) ServiceLocator.getService(-1961311520))
                        .getRetrofit(RouteType.AD, d_2.b),
                KwaiAdService.class
        );
    }
}
