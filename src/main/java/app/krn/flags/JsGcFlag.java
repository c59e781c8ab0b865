/*
 * Reads kdsEnableJSGC from the runtime config for KrnFeatureFlags.jsGc, a Kotlin lazy that
 * evaluates this singleton once.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class JsGcFlag extends Lambda<Boolean> implements Function0<Boolean> {
    public static final JsGcFlag INSTANCE = new JsGcFlag();

    public JsGcFlag() {
        super(0);
    }

    /**是否启用JS垃圾回收
     */

    @Override
    public final Boolean invoke() {
        // Hook output other than the PatchProxyResult.class marker replaces the lookup and is
        // unboxed.
        Object apply = PatchProxy.apply(null, this, JsGcFlag.class, "1");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        // false is returned when no RuntimeConfig exists, matching the getBoolean fallback.
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            return runtimeConfig.getBoolean("kdsEnableJSGC", false);
        }
        return false;
    }
}
