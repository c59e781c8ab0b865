/*
 * Reads krnLayoutCacheOpen from the runtime config for KrnFeatureFlags.krnLayoutCacheOpen, where a
 * Kotlin lazy caches it after the first read.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class LayoutCacheOpenFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final LayoutCacheOpenFlag INSTANCE = new LayoutCacheOpenFlag();

    public LayoutCacheOpenFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // The hook may supply the Boolean directly; a return of PatchProxyResult.class means it
        // did not.
        Object apply = PatchProxy.apply(null, this, LayoutCacheOpenFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }

        // false is returned when no RuntimeConfig exists, matching the getBoolean fallback.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("krnLayoutCacheOpen", false);
        }
        return false;
    }
}
