package parcel;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Supplies a new LinkedHashMap to MapParceler, so read keeps entries in the order they were
 * written.
 */
public abstract class LinkedHashMapParceler<K, V> extends MapParceler {
    @Override
    public Map createMap() {
        return new LinkedHashMap();
    }
}
