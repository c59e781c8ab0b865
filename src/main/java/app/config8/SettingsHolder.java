/*
 * Holds process-wide lazy values: three configs read from KxbManager through the supplier
 * singletons, and an update API service built by Retrofit. Each is computed on its first getValue
 * and then kept, so later config changes are not seen.
 */
package app.config8;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SettingsHolder {
    public final static Lazy entryConfig = LazyKt.lazy(EntryConfigSupplier.INSTANCE);
    public final static Lazy bridgeConfig = LazyKt.lazy(BridgeConfigSupplier.INSTANCE);
    public final static Lazy settings = LazyKt.lazy(SettingsSupplier.INSTANCE);
    /**
     * Builds the service from a route registry looked up by a numeric key, using the API route
     * type and the network scheduler.
     */
    public final static Lazy updateApiServiceLazy = LazyKt.lazy(() -> com.velbeno.retrofit.RetrofitFactory.create(
            ((route.RouteRegistry) service.ServiceLocator.get(-1961311520)).createRetrofitConfig(
                    com.kwai.framework.model.router.RouteType.API, threads.Schedulers.network), app.api.UpdateApiService.class));

    public static final AppSettings getSettings(){
        Object apply = PatchProxy.apply(null, null, SettingsHolder.class, "3");
        if (apply != PatchProxyResult.class) {
            return (AppSettings) apply;
        }
        return (AppSettings) settings.getValue();
    }
}
