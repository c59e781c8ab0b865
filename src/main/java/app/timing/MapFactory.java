/*
 * Builds a fresh, empty map each time it is invoked: a ConcurrentHashMap when sync is true,
 * otherwise a LinkedHashMap that keeps insertion order. The untyped invoke casts its argument to
 * PropertyOwner and forwards it. Any other argument type therefore throws ClassCastException. The
 * owner is only null-checked and never otherwise used.
 */
package app.timing;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapFactory extends Lambda implements Function1 {
    public final boolean sync;

    @Override
    public Object invoke(Object o) {
        return invoke((PropertyOwner) o);
    }

    public final Map invoke(PropertyOwner scope) {
        // A non-marker hook result replaces the new map.
        Object proxyResult = PatchProxy.applyOneRefs(scope, this, MapFactory.class, "1");
        if (proxyResult != PatchProxyResult.class) {
            return (Map) proxyResult;
        }
        Intrinsics.checkNotNullParameter(scope, "it");
        return this.sync ? (Map)(new ConcurrentHashMap()) : (Map)(new LinkedHashMap());
    }

    public MapFactory(boolean sync) {
        // Arity 1 matches the single owner argument that invoke takes.
        super(1);
        this.sync = sync;
    }
}
