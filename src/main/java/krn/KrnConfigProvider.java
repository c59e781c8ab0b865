/*
 * Supplies a KrnConfig on demand as a Kotlin no-argument function, which KrnPackageRegistry uses
 * to initialize a lazy holder. Each invoke copies the bundler config from the current KrnManager
 * into a fresh builder and builds a new KrnConfig.
 */
package krn;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import eo.KrnManager;

import config.KrnConfig;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KrnConfigProvider extends Lambda<KrnConfig> implements Function0<KrnConfig> {
    public static final KrnConfigProvider INSTANCE = new KrnConfigProvider();

    @Override
    public final KrnConfig invoke() {
        Object apply = PatchProxy.apply(null, this, KrnConfigProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (KrnConfig) apply;
        }
        KrnConfig.Builder builder = new KrnConfig.Builder();
        KrnManager krnManager = KrnManager.get();
        // Throws at once if KrnManager.get() returned null, rather than failing later on the field
        // access.
        Intrinsics.checkNotNullExpressionValue(krnManager, "KrnManager.get()");
        builder.kwaiBundlerConfig = krnManager.getKrnConfig().config;
        return new KrnConfig(builder);
    }

    public KrnConfigProvider() {
        // Arity 0 tells the Kotlin Lambda base class that the function takes no arguments.
        super(0);
    }
}
