/*
 * Deserializes the krnPluginMapAfterDidNotFind config entry into a String-to-String map through
 * PluginMapType. KrnFeatureFlags.pluginMap caches the first result, and every unpatched path
 * returns a non-null map.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;

import config.ConfigHolder;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import runtimeconfig.RuntimeConfig;

public final class PluginMapProvider extends Lambda<Map<String, ? extends String>> implements Function0<Map<String, ? extends String>> {
    public static final PluginMapProvider INSTANCE = new PluginMapProvider();

    public PluginMapProvider() {
        super(0);
    }

    @Override
    public final Map<String, String> invoke() {
        Object apply = PatchProxy.apply(null, this, PluginMapProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (Map) apply;
        }
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            // A new PluginMapType on each call supplies the parameterized Map type, which a plain
            // Map.class could not express.
            PluginMapType typeToken = new PluginMapType();
            Object obj = runtimeConfig.get("krnPluginMapAfterDidNotFind", typeToken.getType(), MapsKt.emptyMap());
            // A null result from get falls through to the empty map, the same as a missing config.
            if (obj != null) {
                return (Map) obj;
            }
        }
        return MapsKt.emptyMap();
    }
}
