package prefetch.util;

import java.util.Collection;

/** Checks of the prefetch framework. */
public final class PrefetchUtil {
    private PrefetchUtil() {
    }

    /** Whether there is anything to prefetch: a non-empty list. */
    public static boolean isValid(Collection<?> items) {
        return items != null && !items.isEmpty();
    }
}
