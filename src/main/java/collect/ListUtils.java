package collect;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** List helpers. */
public final class ListUtils {

    private ListUtils() {
    }

    /** A new modifiable list of the items. */
    @SafeVarargs
    public static <T> List<T> toList(T... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** A new modifiable list of the array's items. */
    public static <T> List<T> fromArray(T[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }
}
