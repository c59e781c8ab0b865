package collections;

import java.util.List;

/**
 * List helpers.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** True for a null or empty array. */
    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** The first element, or null for a null or empty list. */
    public static <T> T firstRow(List<T> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }
}
