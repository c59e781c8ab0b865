/*
 * Reads KrnEnableCSOnTextCut from the runtime config, giving false when it is absent. The value
 * feeds KrnFeatureFlags.csOnTextCut, whose Kotlin lazy keeps the first value.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class CsOnTextCutFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final CsOnTextCutFlag INSTANCE = new CsOnTextCutFlag();

    /**
     * The constructor is public, but INSTANCE is the copy KrnFeatureFlags uses.
     */
    public CsOnTextCutFlag() {
        super(0);
    }

    @Override
    public final Boolean invoke() {
        // A patch result other than the PatchProxyResult.class marker is unboxed and returned
        // without reading config.
        Object apply = PatchProxy.apply(null, this, CsOnTextCutFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("KrnEnableCSOnTextCut", false);
        }
        return false;
    }
}
