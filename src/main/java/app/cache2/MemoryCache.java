/*
 * Holds values in process memory as a two-level map, business name to key to value. The map is
 * static, so every MemoryCache instance, including the one in CacheRegistry, reads and writes the
 * same data. Nothing is persisted, and nothing is removed by the shown code. Groups are created
 * lazily on the first put.
 */
package app.cache2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MemoryCache implements Cache {


    /**
     * Both levels are ConcurrentHashMap, so a null bizName, key or value throws
     * NullPointerException.
     */
    static public Map<String, Map<String, Object>> store = new ConcurrentHashMap<String, Map<String, Object>>();


    @Override
    public Object get(String bizName, String key) {
        Object result = PatchProxy.applyTwoRefs(bizName, key, this, MemoryCache.class, "2");
        if (result != PatchProxyResult.class) {
            return result;
        }
        // A read never creates a group; an unknown group and an absent key both return null.
        Map<String, Object> groupStore = store.get(bizName);
        if (groupStore == null) {
            return null;
        }
        return groupStore.get(key);
    }

    @Override
    public boolean put(String bizName, String key, Object value) {
        Object result = PatchProxy.applyThreeRefs(bizName, key, value, this, MemoryCache.class, "1");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // Group creation is done under a lock with a second check, so only one map is installed per group.
        Map<String, Object> groupStore = store.get(bizName);
        if (groupStore == null) {
            // The lock is the class object, which matches the static store shared across
            // instances.
            synchronized (MemoryCache.class) {
                groupStore = store.get(bizName);
                if (groupStore == null) {
                    groupStore = new ConcurrentHashMap<>();
                    store.put(bizName, groupStore);
                }
            }
        }
        // A second put for the same key replaces the earlier value.
        groupStore.put(key, value);
        return true;
    }
}
