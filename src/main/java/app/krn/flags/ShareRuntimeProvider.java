/*
 * Deserializes the KdsEnableShareRuntime config entry into a list of ShareRuntimeConfig via
 * ShareRuntimeType, falling back to EventData.defaultList(). KrnFeatureFlags.getShareRuntimes
 * returns the lazily cached list.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import config.ConfigHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class ShareRuntimeProvider extends Lambda<List<? extends ShareRuntimeConfig>> implements Function0<List<? extends ShareRuntimeConfig>> {
    public static final ShareRuntimeProvider INSTANCE = new ShareRuntimeProvider();

    public ShareRuntimeProvider() {
        super(0);
    }

    @Override
    public final List<ShareRuntimeConfig> invoke() {
        Object apply = PatchProxy.apply(null, this, ShareRuntimeProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }

        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            // A fresh ShareRuntimeType on each call carries the generic List element type, which
            // erasure would otherwise lose.
            ShareRuntimeType typeToken = new ShareRuntimeType();
            Object obj = runtimeConfig.get("KdsEnableShareRuntime", typeToken.getType(), EventData.defaultList());
            // A null from get takes the same EventData.defaultList() path as a missing config.
            if (obj != null) {
                return (List) obj;
            }
        }
        return EventData.defaultList();
    }
}
