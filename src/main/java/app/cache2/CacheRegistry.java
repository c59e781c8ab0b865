/*
 * Static table of Cache implementations, looked up by name and filled with "memory" and "disk" at
 * class load.
 */
package app.cache2;

import java.util.HashMap;
import java.util.Map;

public class CacheRegistry {

    static public Map<String, Cache> caches = new HashMap<String, Cache>();

    static {
        caches.put("memory", new MemoryCache());
        caches.put("disk", new DiskCache());
    }
}
