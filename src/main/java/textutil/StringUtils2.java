package textutil;

/**
 * String helpers.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** text without its leading and trailing blanks; "" for null. */
    public static String trim(String text) {
        return text == null ? "" : text.trim();
    }

    public static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }

    /** Whether both texts are equal, two nulls included. */
    public static boolean textEquals(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
