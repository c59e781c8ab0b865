package util;

import android.os.Handler;
import android.os.Looper;

import java.util.Collection;
import java.util.List;

/**
 * Item look-ups for data sources: where duplicates are allowed, equal items are distinct entries,
 * so an item is found by identity; otherwise by equality.
 */
public final class ViewItemUtils {
    /** Main-thread handler for the pager's delayed work. */
    public static final Handler handler = new Handler(Looper.getMainLooper());

    /** Drops the runnable if it is still waiting on the handler. */
    public static void removeRunnable(Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    public static boolean isEmpty(Collection<?> items) {
        return items == null || items.isEmpty();
    }

    public static <T> int indexOf(boolean allowsDuplicates, List<T> items, T item) {
        if (items == null) {
            return -1;
        }
        if (!allowsDuplicates) {
            return items.indexOf(item);
        }
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item) {
                return i;
            }
        }
        return -1;
    }

    public static <T> boolean contains(boolean allowsDuplicates, List<T> items, T item) {
        return indexOf(allowsDuplicates, items, item) >= 0;
    }

    /** Whether two entries are the same item, by the rule above. */
    public static <T> boolean isSameItem(boolean allowsDuplicates, T item, T other) {
        return allowsDuplicates ? item == other : java.util.Objects.equals(item, other);
    }
}
