package textutil;

/**
 * String helpers.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** The part of a file name after its last dot, lower-cased; "" when it has none. */
    public static String getFileExtension(String path) {
        if (path == null) {
            return "";
        }
        String name = new java.io.File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot >= 0 ? name.substring(dot + 1).toLowerCase(java.util.Locale.ROOT) : "";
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
