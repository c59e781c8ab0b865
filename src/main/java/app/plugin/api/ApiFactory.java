/*
 * Zero-argument Kotlin function object that builds the network-backed PluginApi; PluginApiProvider
 * passes INSTANCE to a lazy holder, so each provider runs invoke at most once unless the patch
 * hook returns its own PluginApi.
 */
package app.plugin.api;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import network.ServiceBuilder;

public final class ApiFactory extends Lambda<PluginApi> implements Function0<PluginApi> {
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
        return new ServiceBuilder("dva").build().create(PluginApi.class);
    }
}
