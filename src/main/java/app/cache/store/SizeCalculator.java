/*
 * Returns an int weight for a cache entry from its key and value.
 */
package app.cache.store;

public interface SizeCalculator<V> {
    int calculateSize(String key, V value);
}
