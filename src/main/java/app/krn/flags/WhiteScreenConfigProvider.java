/*
 * Deserializes kds_whitescreen_detect_config into a WhiteScreenConfig through
 * WhiteScreenConfigType, falling back to a new WhiteScreenConfig(null).
 * KrnFeatureFlags.whiteScreenConfig caches whichever object comes first.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;
import whitescreen.WhiteScreenConfig;

public final class WhiteScreenConfigProvider extends Lambda<WhiteScreenConfig> implements Function0<WhiteScreenConfig> {
    public static final WhiteScreenConfigProvider INSTANCE = new WhiteScreenConfigProvider();

    public WhiteScreenConfigProvider() {
        super(0);
    }

    @Override
    public final WhiteScreenConfig invoke() {
        Object apply = PatchProxy.apply(null, this, WhiteScreenConfigProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (WhiteScreenConfig) apply;
        }
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            // WhiteScreenConfigType hands the reflective Type for WhiteScreenConfig to the generic
            // get.
            WhiteScreenConfigType typeToken = new WhiteScreenConfigType();
            // A fresh default object is built for each call here, and again below if get returns
            // null, so no default instance is shared between calls.
            Object obj = runtimeConfig.get("kds_whitescreen_detect_config", typeToken.getType(),
                    new WhiteScreenConfig(null));
            if (obj != null) {
                return (WhiteScreenConfig) obj;
            }
        }
        return new WhiteScreenConfig(null);
    }
}
