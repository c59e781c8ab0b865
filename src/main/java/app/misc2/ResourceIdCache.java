/*
 * Keeps a process-wide singleton with weak-keyed integer and string maps; getCachedInt reads the
 * integer map.
 */
package app.misc2;

import java.util.WeakHashMap;

public class ResourceIdCache {
    public static final ResourceIdCache INSTANCE = new ResourceIdCache();
    public WeakHashMap<Integer, Integer> intCache;
    public WeakHashMap<Integer, String> stringCache;

    public static ResourceIdCache getInstance() {
        return INSTANCE;
    }

    public int getCachedInt(int key) {
        WeakHashMap<Integer, Integer> weakHashMap = this.intCache;
        Integer value = weakHashMap != null ? weakHashMap.get(Integer.valueOf(key)) : null;
        // A missing entry returns 0, so callers cannot tell a stored 0 from an absent key.
        if (value != null) {
            return value.intValue();
        }
        return 0;
    }

    public ResourceIdCache() {
        this.intCache = new WeakHashMap<>(0);
        this.stringCache = new WeakHashMap<>(0);
    }
}
