package utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Collection helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /** A new list of the distinct items, in the order they first appear. */
    public static <T> List<T> removeDuplicates(Collection<T> collection) {
        return new ArrayList<>(new LinkedHashSet<>(collection));
    }
}
