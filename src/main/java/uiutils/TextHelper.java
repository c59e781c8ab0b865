/*
 * Null-tolerant text checks: emptiness, content equality across CharSequence types, and
 * null-to-empty conversion.
 */
package uiutils;

public final class TextHelper {
    private TextHelper() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Whether both texts are equal, two nulls included. */
    public static boolean isEqual(CharSequence a, CharSequence b) {
        // Compares content, so a String and a StringBuilder both holding "ab" count as equal.
        return a == null ? b == null : b != null && a.toString().contentEquals(b);
    }

    public static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }
}
