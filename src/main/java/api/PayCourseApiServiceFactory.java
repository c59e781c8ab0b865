package api;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.gifshow.retrofit.service.PayCourseApiService;

import com.velbeno.retrofit.RetrofitFactory;

import e00.d_2;
import service.ServiceLocator;
import route.RouteRegistry;

public class PayCourseApiServiceFactory extends Factory {

    @Override
    public Object newInstance() {
        // Any other return value from the patch is taken as the service instance.
        Object obj = PatchProxy.apply(null, this, PayCourseApiServiceFactory.class, "1");
        if (obj != PatchProxyResult.class) {
            return (PayCourseApiService) obj;
        }
        // Same API route as KwaiApiService; keep both in step if the route or locator key changes.
        return RetrofitFactory.create(
                ((RouteRegistry) ServiceLocator.getService(-1961311520))
                        .getRetrofit(RouteType.API, d_2.b),
                PayCourseApiService.class
        );
    }
}
