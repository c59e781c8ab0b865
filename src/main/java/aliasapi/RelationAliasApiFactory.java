/*
 * Creates the RelationAliasApi client on each newInstance call: the route registry from the
 * service locator builds an API-route config on the network scheduler, and RetrofitFactory
 * implements the interface from that config.
 */
package aliasapi;

import com.kwai.framework.model.router.RouteType;
import com.smile.gifshow.annotation.plugin.Factory;
import com.velbeno.retrofit.RetrofitFactory;

import route.RouteRegistry;
import service.ServiceLocator;
import threads.Schedulers;

/**
 * Builds the RelationAliasApi client on the API route.
 */
public class RelationAliasApiFactory extends Factory {
    @Override
    public Object newInstance() {
        return RetrofitFactory.create(((RouteRegistry) ServiceLocator.get(-1961311520))
                .buildConfig(RouteType.API, Schedulers.network), RelationAliasApi.class);
    }
}
