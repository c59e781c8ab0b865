package com.kwai.imsdk.internal.util;

import androidx.annotation.NonNull;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    /**
     * Null and empty are treated alike by all these helpers, and the size helpers return 0 for
     * null.
     */
    public static <T> boolean isCollectionEmpty(Collection<T> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isIntArrayEmpty(int[] ints) {
        return ints == null || ints.length == 0;
    }

    public static <T> boolean isArrayEmpty(T[] array) {
        return array == null || array.length == 0;
    }

    public static <K, V> boolean isMapEmpty(Map<K, V> map) {
        return map == null || map.isEmpty();
    }

    public static <T> int getCollectionSize(Collection<T> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static <T> int getArraySize(T[] array) {
        return array == null ? 0 : array.length;
    }

    /**
     * Removes, in place, every element that does not match the predicate
     * and returns the same list.
     *
     * @param list      List with modifications
     * @param predicate Predicate to be filtered
     */
    @NonNull
    public static <T> List<T> filterList(@NonNull List<T> list, Predicate<T> predicate) {
        // Removes elements through the iterator, so the list must support remove; an unmodifiable
        // list throws UnsupportedOperationException.
        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext()) {
            T next = iterator.next();
            if (!predicate.test(next)) {
                iterator.remove();
            }
        }

        // Returns the input list itself rather than a copy, so callers see the elements removed in
        // place.
        return list;
    }

    public interface Predicate<T> {
        /**
         * Evaluates this predicate on the given input.
         *
         * @param t the input element
         * @return {@code true} if the input argument matches the predicate,
         * otherwise {@code false}
         */
        boolean test(T t);
    }

    public interface Mapper<T, K> {
        /**
         * Applies this mapper to the given input.
         *
         * @param t the input element
         * @return the mapped element
         */
        K apply(T t);
    }

    /** Replaces each element of the list by what the rule makes of it. */
    public static <T> void apply(List<T> list, java.util.function.UnaryOperator<T> rule) {
        if (list != null) {
            list.replaceAll(rule);
        }
    }
}
