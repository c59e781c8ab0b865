/*
 * Both backing maps are kept by reference, so later changes to either show through at once. remove
 * and clear act on both maps, and entrySet builds a new HashSet each call, in which an entry of
 * first hides the entry of second with the same key. AbstractMap's size, iteration and equals go
 * through entrySet, so each rebuilds that set. Adding to or removing from the returned set changes
 * neither map.
 */
package provider;

import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A live view of two maps as one: reads look in the first map, then the second; writes go to the
 * first.
 */
public class EndCallback<K, V> extends AbstractMap<K, V> {

    private final Map<K, V> first;
    private final Map<K, V> second;

    public EndCallback(Map<K, V> first, Map<K, V> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public V get(Object key) {
        // The check is containsKey rather than a null get, so a key in first that maps to null
        // still hides second's value.
        return first.containsKey(key) ? first.get(key) : second.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return first.containsKey(key) || second.containsKey(key);
    }

    @Override
    public V put(K key, V value) {
        return first.put(key, value);
    }

    @Override
    public V remove(Object key) {
        // Reads through get before removing, so a key mapped to 1 in first and 2 in second returns
        // 1, and then leaves neither map.
        V previous = get(key);
        first.remove(key);
        second.remove(key);
        return previous;
    }

    @Override
    public void clear() {
        first.clear();
        second.clear();
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        Set<Entry<K, V>> entries = new HashSet<>(first.entrySet());
        for (Entry<K, V> entry : second.entrySet()) {
            if (!first.containsKey(entry.getKey())) {
                entries.add(entry);
            }
        }
        return entries;
    }
}
