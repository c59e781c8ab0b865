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
}
