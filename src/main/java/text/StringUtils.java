package text;

/** String helpers of the share texts. */
public final class StringUtils {
    private StringUtils() {
    }

    /** The text cut so that it, with the ellipsis appended, is at most maxLength long; shorter text as given. */
    public static String ellipsize(String text, int maxLength, String ellipsis) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        int keep = Math.max(0, maxLength - ellipsis.length());
        return text.substring(0, keep) + ellipsis;
    }
}
