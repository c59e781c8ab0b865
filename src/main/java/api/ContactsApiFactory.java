package api;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;

import com.velbeno.retrofit.RetrofitFactory;

import e00.d_2;
import service.ServiceLocator;
import route.RouteRegistry;

public class ContactsApiFactory extends Factory {

    @Override
    public Object newInstance() {
        // A patch may supply the instance; PatchProxyResult.class is the sentinel meaning no patch
        // applied.
        Object obj = PatchProxy.apply(null, this, ContactsApiFactory.class, "1");
        if (obj != PatchProxyResult.class) {
            return (ContactsApi) obj;
        }
        // Built on the API route's Retrofit, looked up through the service locator by its numeric
        // key.
        return RetrofitFactory.create(
                ((RouteRegistry) ServiceLocator.getService(-1961311520))
                        .getRetrofit(RouteType.API, d_2.b),
                ContactsApi.class
        );
    }
}
