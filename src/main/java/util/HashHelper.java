package util;

import java.util.Arrays;

/**
 * equals and hashCode helpers for value objects.
 */
public final class HashHelper {
    private HashHelper() {}

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
