/*
 * A LinkedHashMap kept in access order that evicts its least recently used entry once an insertion
 * pushes it past maxSize, counting each eviction in removeCount. Each view and size override first
 * goes through a PatchProxy hook and then through a getter that calls the superclass. This way
 * size() reaches super.size() rather than calling itself.
 */
package app.util3;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class LruCache2<K, V> extends LinkedHashMap<K, V> {
    public final int maxSize;

    /**
     * Incremented only in removeEldestEntry; setRemoveCount can reset it.
     */
    public int removeCount;

    public Set<Map.Entry<K, V>> getEntries() {
        Object apply = PatchProxy.apply(null, this, LruCache2.class, "2");
        return apply != PatchProxyResult.class ? (Set) apply : super.entrySet();
    }

    public Set<K> getKeys() {
        Object apply = PatchProxy.apply(null, this, LruCache2.class, "4");
        return apply != PatchProxyResult.class ? (Set) apply : super.keySet();
    }

    public final int getRemoveCount() {
        return this.removeCount;
    }

    public Collection<V> getValues() {
        Object apply = PatchProxy.apply(null, this, LruCache2.class, "6");
        return apply != PatchProxyResult.class ? (Collection) apply : super.values();
    }

    public int getSize() {
        Object apply = PatchProxy.apply(null, this, LruCache2.class, "8");
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : super.size();
    }

    public final void setRemoveCount(int removeCount) {
        this.removeCount = removeCount;
    }

    @Override // java.util.LinkedHashMap
    public boolean removeEldestEntry(Map.Entry<K, V> entry) {
        Object applyOneRefs = PatchProxy.applyOneRefs(entry, this, LruCache2.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        boolean overflow = size() > this.maxSize;
        if (overflow) {
            this.removeCount++;
        }
        return overflow;
    }

    public LruCache2(int initialCapacity, float loadFactor, int maxSize) {
        // The true flag orders entries by access, so a get moves its key to the newest end and the
        // eldest entry is the least recently used.
        super(initialCapacity, loadFactor, true);
        this.maxSize = maxSize;
    }

    public final Set<Map.Entry<K, V>> entrySet() {
        Object apply = PatchProxy.apply(null, this, LruCache2.class, "3");
        return apply != PatchProxyResult.class ? (Set) apply : getEntries();
    }

    public final Set<K> keySet() {
        Object apply = PatchProxy.apply(null, this, LruCache2.class, "5");
        return apply != PatchProxyResult.class ? (Set) apply : getKeys();
    }

    public final Collection<V> values() {
        Object apply = PatchProxy.apply(null, this, LruCache2.class, "7");
        return apply != PatchProxyResult.class ? (Collection) apply : getValues();
    }

    public final int size() {
        Object apply = PatchProxy.apply(null, this, LruCache2.class, "9");
        // Delegates to getSize, which calls super.size(), whereas calling size() there would
        // recurse.
        return apply != PatchProxyResult.class ? ((Number) apply).intValue() : getSize();
    }
}
