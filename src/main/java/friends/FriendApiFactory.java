package friends;

import com.kwai.framework.model.router.RouteType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.retrofit.RetrofitFactory;

import threading.Schedulers;

import service.ServiceLocator;

import route.RouteRegistry;

public class FriendApiFactory extends Factory {
    @Override
    public Object newInstance() { // Return a new instance
        // A non-sentinel result from PatchProxy replaces the normal construction entirely and is
        // returned as the API instance.
        Object applyResult = PatchProxy.apply(null, this, FriendApiFactory.class, "1");

        if (applyResult == PatchProxyResult.class) { // PatchProxy result not retrieved

            // RETROFIT INTERFACE IS BEING CREATED
            // AND IS BEING RETURNED HERE
            RouteRegistry routeRegistry = (RouteRegistry) ServiceLocator.get(-1961311520);
            // Each call builds a fresh Retrofit proxy bound to the API route, so callers that need
            // one shared instance must cache it themselves.
            return RetrofitFactory.create(routeRegistry.resolve(RouteType.API, Schedulers.API_ROUTE), FriendApi.class);  // Return the resolved API
        }
        return (FriendApi) applyResult; // Return the patched instance
    }
}
