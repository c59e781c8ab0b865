package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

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

    /** True for a null or empty collection. */
    /** The mean of the numbers; 0 for none. */
    public static double average(Collection<? extends Number> numbers) {
        if (numbers == null || numbers.isEmpty()) {
            return 0;
        }
        double sum = 0;
        for (Number number : numbers) {
            sum += number.doubleValue();
        }
        return sum / numbers.size();
    }

    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    /** The last element; a null or empty list throws. */
    public static <T> T last(List<T> list) {
        if (list == null || list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** The first element, or null for a null or empty list. */
    public static <T> T firstRow(List<T> list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** The elements in their natural order, as a new list. */
    public static <T extends Comparable<? super T>> List<T> sorted(Collection<T> items) {
        List<T> list = new ArrayList<>(items);
        Collections.sort(list);
        return list;
    }

    /** The elements as a set that keeps their order. */
    public static <T> Set<T> toSet(Collection<T> items) {
        return new LinkedHashSet<>(items);
    }

    /** A copy of the elements as a list. */
    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        List<T> list = new ArrayList<>();
        for (T element : iterable) {
            list.add(element);
        }
        return list;
    }

    /** A new list of first's elements followed by second's. */
    public static <T> List<T> concat(List<? extends T> first, List<? extends T> second) {
        List<T> list = new ArrayList<>(first.size() + second.size());
        list.addAll(first);
        list.addAll(second);
        return list;
    }
}
