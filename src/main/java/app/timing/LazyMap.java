/*
 * Holds a map built on first use by a MapFactory passed to CachedProperty. The map is a
 * ConcurrentHashMap when sync is true and an insertion-ordered LinkedHashMap otherwise.
 */
package app.timing;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LazyMap<K, V> extends CachedProperty<Map<K, V>> {

    public LazyMap(boolean sync) {
        super(true, (Function1) (new MapFactory(sync)));
    }

    public LazyMap(boolean sync, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask forces sync to true, so the no-argument constructor below yields the
        // concurrent map.
        this((mask & 1) != 0 ? true : sync);
    }

    public LazyMap() {
        this(false, 1, null);
    }
}
