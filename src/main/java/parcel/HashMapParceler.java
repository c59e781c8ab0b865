package parcel;

import java.util.HashMap;
import java.util.Map;

/**
 * Supplies a new HashMap to MapParceler; read does not keep the written entry order.
 */
public abstract class HashMapParceler<K, V> extends MapParceler {
    @Override
    public Map createMap() {
        return new HashMap();
    }
}
