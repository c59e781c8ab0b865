package app.misc2;

/** Shortens names for display. */
public final class NameTruncator {
    private NameTruncator() {
    }

    /** The name cut to maxLength characters (code points) followed by "...", or as it is when it fits. */
    public static String truncate(String name, int maxLength) {
        if (name.codePointCount(0, name.length()) <= maxLength) {
            return name;
        }
        return name.substring(0, name.offsetByCodePoints(0, maxLength)) + "...";
    }
}
