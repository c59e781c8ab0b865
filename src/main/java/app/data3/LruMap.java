/*
 * Bounded map that evicts its least recently accessed entry once an insertion pushes the size
 * above maxSize.
 */
package app.data3;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruMap<K,V> extends LinkedHashMap<K,V> {
    public int maxSize;

    public LruMap(int maxSize){
        // The true flag orders by access, so get moves an entry to the young end.
        super(0, 0.75f, true);
        this.maxSize = maxSize;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > maxSize;
    }
}
