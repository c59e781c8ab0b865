/*
 * Zero-argument Kotlin function whose shared INSTANCE builds an AppFeatureProvider named
 * media_analyse_result, backed by ResultProviderFactory.INSTANCE. GarbeRiaPluginHelper passes it
 * to LazyKt.lazy, so invoke runs on first access of lazyHelper and the built provider is then
 * cached.
 */
package app.garberia;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.sdk.eve.internal.featurecenter.AppFeatureProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeatureProviderFactory extends Lambda<AppFeatureProvider> implements Function0<AppFeatureProvider> {
    public static final FeatureProviderFactory INSTANCE = new FeatureProviderFactory();

    public FeatureProviderFactory() {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
    }

    @Override
    public final AppFeatureProvider invoke() {
        Object o = PatchProxy.apply(null, this, FeatureProviderFactory.class, "1");
        if (o != PatchProxyResult.class) {
            return (AppFeatureProvider) o;
        }
        return new AppFeatureProvider("media_analyse_result", ResultProviderFactory.INSTANCE);
    }
}
