package parcel;

import java.util.Map;
import java.util.TreeMap;

/**
 * Supplies a new TreeMap to MapParceler; keys must be mutually comparable, since no comparator is
 * given.
 */
public abstract class TreeMapParceler<K, V> extends MapParceler {
    @Override
    public Map createMap() {
        return new TreeMap();
    }
}
