package utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Collection helpers.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** Tells which items of a collection to keep. */
    public interface Filter<T> {
        boolean matches(T item);
    }

    public static <T> boolean isEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /** A new modifiable list of the array's items, in order; empty for null. */
    @SafeVarargs
    public static <T> List<T> asList(T... items) {
        List<T> list = new ArrayList<>();
        if (items != null) {
            java.util.Collections.addAll(list, items);
        }
        return list;
    }

    /** A new list of the distinct items, in the order they first appear. */
    public static <T> List<T> removeDuplicates(Collection<T> collection) {
        return new ArrayList<>(new LinkedHashSet<>(collection));
    }
}
