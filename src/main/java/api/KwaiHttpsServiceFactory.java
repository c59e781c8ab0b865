package api;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.gifshow.retrofit.service.KwaiHttpsService;

import com.velbeno.retrofit.RetrofitFactory;

import e00.d_2;
import service.ServiceLocator;
import route.RouteRegistry;

public class KwaiHttpsServiceFactory extends Factory {

    @Override
    public Object newInstance() {
        // Patch hook first; it returns PatchProxyResult.class when no patch handles the call.
        Object obj = PatchProxy.apply(null, this, KwaiHttpsServiceFactory.class, "1");
        if (obj != PatchProxyResult.class) {
            return (KwaiHttpsService) obj;
        }
        // The HTTPS route is chosen here, separate from the plain API route.
        return RetrofitFactory.create(
                ((RouteRegistry) ServiceLocator.getService(-1961311520))
                        .getRetrofit(RouteType.HTTPS, d_2.b),
                KwaiHttpsService.class
        );
    }
}
