/*
 * Reads KdsEnableCodeCache for KrnFeatureFlags.codeCacheEnabled. The Kotlin lazy behind that field
 * fixes the answer at first access for the rest of the process.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class CodeCacheFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final CodeCacheFlag INSTANCE = new CodeCacheFlag();

    public CodeCacheFlag() {
        super(0);
    }

    /**是否启用代码缓存，默认启用
     */

    @Override
    public final Boolean invoke() {
        // Hook results other than the PatchProxyResult.class marker bypass the config and are
        // returned after unboxing.
        Object apply = PatchProxy.apply(null, this, CodeCacheFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // If no RuntimeConfig exists yet, the lazy caches this true for good.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KdsEnableCodeCache", true);
        }
        return true;
    }
}
