package util;

/** Checks of texts. */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** "" for null, else the text itself. */
    public static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }
}
