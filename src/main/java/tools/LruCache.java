package tools;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A small cache that keeps the most recently used entries up to its size; keys pushed out are
 * remembered as stale until they are put again. Callers lock the cache itself when they touch
 * entries and staleEntries directly.
 */
public class LruCache<K, V> {
    public final int maxSize;
    public final Set<K> staleEntries = new LinkedHashSet<>();
    public final LinkedHashMap<K, V> entries;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
        this.entries = new LinkedHashMap<K, V>(16, 0.75F, true) {
            @Override
            protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
                boolean full = size() > LruCache.this.maxSize;
                if (full) {
                    staleEntries.add(eldest.getKey());
                }
                return full;
            }
        };
    }

    public synchronized V get(K key) {
        return entries.get(key);
    }

    public synchronized V put(K key, V value) {
        staleEntries.remove(key);
        return entries.put(key, value);
    }

    public synchronized V remove(K key) {
        return entries.remove(key);
    }
}
