package app.plugin.api;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.functions.a_2;

import jf3.m0_2;

import network.ServiceBuilder;

/**
 * Lazy initializer for the network API; zero is the function's arity.
 */
public final class ApiFactory extends m0_2<PluginApi> implements a_2<PluginApi> {
    public static final ApiFactory INSTANCE = new ApiFactory();

    public ApiFactory() {
        super(0);
    }

    @Override
    public final PluginApi invoke() {
        Object apply = PatchProxy.apply(null, this, ApiFactory.class, "1");
        if (apply != PatchProxyResult.class) {
            return (PluginApi) apply;
        }
        // Builds a service for the "dva" configuration on each call; the lazy holder keeps a
        // single result.
        return new ServiceBuilder("dva").build().a(PluginApi.class);
    }
}
