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
 * Plugin factory that builds the CalveLioApi Retrofit client on the API route with the
 * networking scheduler.
 */
public class CalveLioApiFactory extends Factory {
    @Override
    public Object newInstance() {
        // A patch hook's result takes precedence. PatchProxyResult.class is the marker meaning
        // "not patched".
        Object obj = PatchProxy.apply(null, this, CalveLioApiFactory.class, "1");
        if (obj != PatchProxyResult.class)
            return (CalveLioApi) obj;

        // Uses the API route type, while the kcard client uses HTTPS.
        return RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520)).buildConfig(RouteType.API, Schedulers.network), CalveLioApi.class);
    }
}
