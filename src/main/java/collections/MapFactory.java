package collections;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes maps.
 */
public final class MapFactory {

    private MapFactory() {
    }

    public static <K, V> Map<K, V> create() {
        return new HashMap<>();
    }

    /** A map of the pairs; of two pairs with one key the later wins. */
    public static <K, V> Map<K, V> toMap(List<kotlin.Pair<K, V>> pairs) {
        Map<K, V> map = new LinkedHashMap<>();
        for (kotlin.Pair<K, V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    public static <K, V> Map<K, V> emptyMap() {
        return Collections.emptyMap();
    }
}
