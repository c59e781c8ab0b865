package app.core;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitFactory;

import route.RouteRegistry;
import service.ServiceLocator;
import threads.Schedulers;

/** Creates the app's Retrofit API interfaces on the API route, with calls run on the network scheduler. */
public class ApiCreator {

    public <T> T create(Class<T> service) {
        return RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520))
                .createRetrofitConfig(RouteType.API, Schedulers.network), service);
    }
}
