/*
 * Null-tolerant collection helpers: an emptiness check that treats null as empty, and an in-place
 * filter that asks a predicate about each item.
 */
package util;

import java.util.Collection;
import java.util.Iterator;

/** Collection helpers. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** Removes, in place, every element the predicate does not keep. */
    public static void filter(Collection<?> collection, CollectionPredicate predicate) {
        if (collection == null || predicate == null) {
            return;
        }
        // Removal goes through the iterator because removing from the collection itself mid-loop
        // throws ConcurrentModificationException.
        for (Iterator<?> iterator = collection.iterator(); iterator.hasNext(); ) {
            if (!predicate.test(iterator.next())) {
                iterator.remove();
            }
        }
    }

    public interface CollectionPredicate {
        boolean test(Object item);
    }
}
