package app.misc2;

/**
 * Parses a decimal id string; an empty or malformed string gives 0.
 */
public final class LongParser {
    private LongParser() {
    }

    public static long parse(String value) {
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
