/*
 * Kotlin Function0 behind PluginEventTracker.timestampMapLazy. invoke returns a new empty
 * ConcurrentHashMap from plugin name to switch-to-UI time, or the map PatchProxy supplies. The
 * lazy keeps it, so markSwitchToUiPriority and getSwitchToUiDelay share one map.
 */
package plugin.install;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimestampMapInitializer extends Lambda<ConcurrentHashMap<String, Long>> implements Function0<ConcurrentHashMap<String, Long>> {
    public static final TimestampMapInitializer INSTANCE = new TimestampMapInitializer();

    public TimestampMapInitializer() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final ConcurrentHashMap<String, Long> invoke() {
        Object apply = PatchProxy.apply(null, this, TimestampMapInitializer.class, "1");
        return apply != PatchProxyResult.class ? (ConcurrentHashMap) apply : new ConcurrentHashMap<>();
    }
}
