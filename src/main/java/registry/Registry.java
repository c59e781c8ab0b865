package registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry's entries by name.
 */
public final class Registry {
    public static final Map<String, Entry> entries = new ConcurrentHashMap<>();

    private Registry() {
    }
}
