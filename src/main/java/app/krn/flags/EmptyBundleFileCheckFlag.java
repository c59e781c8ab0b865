/*
 * Reads krn_empty_bundle_file_check from the runtime config for
 * KrnFeatureFlags.emptyBundleFileCheck, whose Kotlin lazy computes it once.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class EmptyBundleFileCheckFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final EmptyBundleFileCheckFlag INSTANCE = new EmptyBundleFileCheckFlag();

    public EmptyBundleFileCheckFlag() {
        super(0);
    }

    /**是否检查空Bundle文件
     */

    @Override
    public final Boolean invoke() {
        // A patched answer bypasses the lookup and must unbox as a Boolean.
        Object apply = PatchProxy.apply(null, this, EmptyBundleFileCheckFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // true is used here and as the getBoolean fallback, so the two default paths cannot
        // disagree and the check stays on without config.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("krn_empty_bundle_file_check", true);
        }
        return true;
    }
}
