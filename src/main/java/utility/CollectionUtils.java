package utility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Null-safe collection checks.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    /** A new list of the elements that the caller may change; empty for null. */
    public static <T> List<T> toMutableList(Collection<? extends T> collection) {
        return collection == null ? new ArrayList<>() : new ArrayList<>(collection);
    }

    /** Maps one item of a collection to another. */
    public interface Function<F, T> {
        T apply(F from);
    }

    /** Told of one item. */
    public interface ItemCallback<T> {
        void onItem(T item);
    }
}
