package util;

public class StringUtils2 {

    public static String asString(Object v) {
        if (v instanceof String) {
            return (String) v;
        }
        // Anything that is not a String, null included, maps to the empty string; no toString()
        // conversion is attempted.
        return "";
    }

    /** True for null or "". */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Equal text, two nulls included. */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
