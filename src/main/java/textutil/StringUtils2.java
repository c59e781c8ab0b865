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

    /** A count as shown to users: as it is below 10000, else in units of 10000 with one decimal ("1.2w", "3w"). */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        String text = String.format(java.util.Locale.US, "%.1f", count / 10000.0);
        return (text.endsWith(".0") ? text.substring(0, text.length() - 2) : text) + "w";
    }
}
