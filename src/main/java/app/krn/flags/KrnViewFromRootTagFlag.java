/*
 * Reads useKrnViewFromRootTag from the runtime config for KrnFeatureFlags.krnViewFromRootTag. That
 * Kotlin lazy evaluates the flag once and reuses the Boolean.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class KrnViewFromRootTagFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final KrnViewFromRootTagFlag INSTANCE = new KrnViewFromRootTagFlag();

    public KrnViewFromRootTagFlag() {
        super(0);
    }

    /**是否通过RootTag获取KRN View，默认开启
     */

    @Override
    public final Boolean invoke() {
        // PatchProxy.apply runs first; anything but the PatchProxyResult.class marker becomes the
        // answer.
        Object apply = PatchProxy.apply(null, this, KrnViewFromRootTagFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // true is used on both fallback paths, so a missing config keeps the behaviour on.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("useKrnViewFromRootTag", true);
        }
        return true;
    }
}
