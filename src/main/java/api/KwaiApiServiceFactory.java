package api;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.gifshow.retrofit.service.KwaiApiService;

import com.velbeno.retrofit.RetrofitFactory;

import e00.d_2;
import service.ServiceLocator;
import route.RouteRegistry;

public class KwaiApiServiceFactory extends Factory {

    @Override
    public Object newInstance() {
        // PatchProxyResult.class as the return value means the normal path below should run.
        Object obj = PatchProxy.apply(null, this, KwaiApiServiceFactory.class, "1");
        if (obj != PatchProxyResult.class) {
            return (KwaiApiService) obj;
        }
        // Shares the API route and d_2.b arguments with the contacts factory; only the interface
        // differs.
        return RetrofitFactory.create(
                ((RouteRegistry) ServiceLocator.getService(-1961311520))
                        .getRetrofit(RouteType.API, d_2.b),
                KwaiApiService.class
        );
    }
}
