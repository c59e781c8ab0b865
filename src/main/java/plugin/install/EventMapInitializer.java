/*
 * Kotlin Function0 whose single INSTANCE initializes PluginEventTracker.eventMapLazy. invoke
 * returns a new empty ConcurrentHashMap from plugin name to PluginInstallRecord, or a map that
 * PatchProxy supplies. Because the lazy keeps its first result, one map is created and then
 * shared.
 */
package plugin.install;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EventMapInitializer extends Lambda<ConcurrentHashMap<String, PluginInstallRecord>> implements Function0<ConcurrentHashMap<String, PluginInstallRecord>> {
    public static final EventMapInitializer INSTANCE = new EventMapInitializer();

    public EventMapInitializer() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final ConcurrentHashMap<String, PluginInstallRecord> invoke() {
        Object apply = PatchProxy.apply(null, this, EventMapInitializer.class, "1");
        return apply != PatchProxyResult.class ? (ConcurrentHashMap) apply : new ConcurrentHashMap<>();
    }
}
