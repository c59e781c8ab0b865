/*
 * Null-safe equality and order-sensitive hashing of several values, built on Objects.equals and
 * Arrays.hashCode.
 */
package util;

import java.util.Arrays;
import java.util.Objects;

/** Null-safe equality and hashing. */
public final class Equality {

    private Equality() {
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }
}
