package app.common;

/** Formats page names from their parts; a missing part shows as "null". */
public final class PageNameFormat {
    private PageNameFormat() {
    }

    public static String format(String pattern, Object... parts) {
        return String.format(pattern, parts);
    }
}
