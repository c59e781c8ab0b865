/*
 * Two-level cache where a string key selects an integer-keyed map that holds the values, and every
 * method treats a null key as the empty string.
 */
package popup.state;

import android.util.SparseBooleanArray;

import androidx.collection.ArrayMap;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public class StringKeyedMapCache<T> {

    public final ArrayMap<String, Map<Integer, T>> mapsByKey = new ArrayMap();

    // The hash of each stored key is also remembered.
    public final SparseBooleanArray keyHashes = new SparseBooleanArray();

    public final boolean containsKey(String key) {
        if (key == null) {
            key = "";
        }
        // Presence comes from mapsByKey, so it agrees with getEntry.
        return mapsByKey.containsKey(key);
    }

    public final T getEntry(String key, int index) {
        if (key == null) {
            key = "";
        }
        Map<Integer, T> map;
        // Returns null both when the key has no map and when its map has no entry for the index.
        return (map = mapsByKey.get(key)) != null ? map.get(index) : null;
    }

    public final void putMap(final Map<Integer, ? extends T> map, String key) {
        Intrinsics.checkNotNullParameter(map, "map");
        if (key == null) {
            key = "";
        }
        // The caller's map is stored as is, not copied, so later changes to it show through, and
        // it replaces any earlier map under the same key.
        mapsByKey.put(key, (Map<Integer, T>) map);
        keyHashes.put(key.hashCode(), true);
    }

}
