/*
 * Supplies the code cache storage limit for KrnFeatureFlags.codeCacheStorageSize. It reads the
 * KdsMaxCodeCacheStorageSize integer and scales it.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class CodeCacheStorageSizeProvider extends Lambda<Integer> implements Function0<Integer> {
    public static final CodeCacheStorageSizeProvider INSTANCE = new CodeCacheStorageSizeProvider();

    public CodeCacheStorageSizeProvider() {
        super(0);
    }

    @Override
    public final Integer invoke() {
        Object apply = PatchProxy.apply(null, this, CodeCacheStorageSizeProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            // A patched value is returned as is, without the scaling below.
            return ((Number) apply).intValue();
        }
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        // 100 is used both when there is no config and as the getInt fallback, giving 100 * 1024 *
        // 1024 = 104857600. The int product holds only for configured values up to 2047; 2048 *
        // 1048576 reaches 2^31 and wraps negative.
        int i = 100;
        if (runtimeConfig != null) {
            i = runtimeConfig.getInt("KdsMaxCodeCacheStorageSize", 100);
        }
        // configured in MB, returned in bytes
        return i * 1024 * 1024;
    }
}
