package collections;

import java.util.HashMap;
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
}
