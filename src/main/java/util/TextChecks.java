/*
 * Null-safe emptiness check: null and zero-length text both count as empty.
 */
package util;

/**
 * Text checks.
 */
public final class TextChecks {
    private TextChecks() {}

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
