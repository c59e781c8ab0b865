/*
 * Reads KdsEnableFontFamilyOpt from the runtime config. KrnFeatureFlags.fontFamilyOpt wraps
 * INSTANCE in a Kotlin lazy, so the first evaluation is reused.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class FontFamilyOptFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final FontFamilyOptFlag INSTANCE = new FontFamilyOptFlag();

    public FontFamilyOptFlag() {
        super(0);
    }

    /**是否启用字体族优化，默认不启用
     */

    @Override
    public final Boolean invoke() {
        // Hook results other than the marker replace the body and must be non-null Booleans.
        Object apply = PatchProxy.apply(null, this, FontFamilyOptFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }

        // ConfigHolder.holder.get() is dereferenced directly; only its RuntimeConfig may be null.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KdsEnableFontFamilyOpt", false);
        }
        return false;
    }
}
