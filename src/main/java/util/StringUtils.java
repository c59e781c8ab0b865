package util;

/** Checks of texts. */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** True when both are null or hold the same characters. */
    public static boolean equals(CharSequence a, CharSequence b) {
        return a == null ? b == null : b != null && a.toString().contentEquals(b);
    }

    /** The text without its markup tags ("<b>Ann</b> follows you" gives "Ann follows you"); null stays null. */
    public static String stripTags(String text) {
        return text == null ? null : text.replaceAll("<[^>]*>", "");
    }

    /** "" for null, else the text itself. */
    public static String emptyIfNull(String text) {
        return text == null ? "" : text;
    }
}
