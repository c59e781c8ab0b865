/*
 * Supplies the krn_auto_retry_when_load_exception switch to KrnFeatureFlags. There,
 * isAutoRetryWhenLoadExceptionEnabled reads it through a Kotlin lazy, which fixes the value after
 * the first read.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class AutoRetryOnLoadExceptionFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final AutoRetryOnLoadExceptionFlag INSTANCE = new AutoRetryOnLoadExceptionFlag();

    public AutoRetryOnLoadExceptionFlag() {
        super(0);
    }

    /**加载异常时是否自动重试
     */

    @Override
    public final Boolean invoke() {
        // The patch hook runs first. When it returns a value instead of the PatchProxyResult.class
        // marker, that value is unboxed and returned.
        Object apply = PatchProxy.apply(null, this, AutoRetryOnLoadExceptionFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("krn_auto_retry_when_load_exception", false);
        }
        return false;
    }
}
