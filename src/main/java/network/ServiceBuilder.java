package network;

import com.kwai.framework.model.router.RouteType;
import com.velbeno.retrofit.RetrofitFactory;

import route.RouteRegistry;
import service.ServiceLocator;
import threads.Schedulers;

/**
 * Builds API interfaces of a middleware sub-business (for example "dva", the plugin framework) over the
 * app's API route, with calls on the network scheduler.
 */
public final class ServiceBuilder {
    public final String subBiz;

    public ServiceBuilder(String subBiz) {
        this.subBiz = subBiz;
    }

    public Creator build() {
        return new Creator();
    }

    /** Creates the Retrofit interfaces of the route. */
    public final class Creator {
        public <T> T create(Class<T> service) {
            return RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520))
                    .buildRetrofit(RouteType.API, Schedulers.network), service);
        }
    }
}
