package util;

/** Checks and conversions of texts. */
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

    public static String asString(Object v) {
        if (v instanceof String) {
            return (String) v;
        }
        // Anything that is not a String, null included, maps to the empty string; no toString()
        // conversion is attempted.
        return "";
    }

    /** The view's text as a string, "" when it has none. */
    public static String getTextString(android.widget.TextView view) {
        CharSequence text = view.getText();
        return text == null ? "" : text.toString();
    }

    /**
     * A copy safe to show: an e-mail keeps the first letter of its name and its domain, a number
     * keeps its first 3 and last 4 digits (short ones their first and last); "" for null.
     */
    public static String mask(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        int at = text.indexOf('@');
        if (at > 0) {
            return text.charAt(0) + "****" + text.substring(at);
        }
        int keepHead = text.length() > 7 ? 3 : 1;
        int keepTail = text.length() > 7 ? 4 : 1;
        if (text.length() <= keepHead + keepTail) {
            return text;
        }
        StringBuilder masked = new StringBuilder(text.substring(0, keepHead));
        for (int i = keepHead; i < text.length() - keepTail; i++) {
            masked.append('*');
        }
        return masked.append(text.substring(text.length() - keepTail)).toString();
    }

    /** Whether both are null or both hold the same text (isEqual). */
    public static boolean equals(String a, String b) {
        return isEqual(a, b);
    }

    /** True for null or "". */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    /** True for text with a non-blank character. */
    public static boolean isValid(String text) {
        return text != null && !text.trim().isEmpty();
    }

    /** True for null or text of white space only. */
    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The extension of a path with its dot (".mp4"), "" when its last segment has none. */
    public static String getExtension(String path) {
        if (path == null) {
            return "";
        }
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf('/') ? "" : path.substring(dot);
    }

    /**
     * Whether text ends with suffix; bit 2 of defaults says ignoreCase was left out (false).
     */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int defaults, Object marker) {
        if ((defaults & 2) != 0) {
            ignoreCase = false;
        }
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /**
     * Whether text starts with prefix; bit 2 of defaults says ignoreCase was left out (false).
     */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int defaults, Object marker) {
        if ((defaults & 2) != 0) {
            ignoreCase = false;
        }
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /**
     * Index of needle in text from start, or -1; bits 2 and 4 of defaults say start and ignoreCase
     * were left out (0, false).
     */
    public static int indexOf(String text, String needle, int start, boolean ignoreCase, int defaults, Object marker) {
        if ((defaults & 2) != 0) {
            start = 0;
        }
        if ((defaults & 4) != 0) {
            ignoreCase = false;
        }
        if (!ignoreCase) {
            return text.indexOf(needle, start);
        }
        for (int i = Math.max(start, 0); i <= text.length() - needle.length(); i++) {
            if (text.regionMatches(true, i, needle, 0, needle.length())) {
                return i;
            }
        }
        return -1;
    }

    /** Equal text, two nulls included. */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** The text as a transport-safe payload: its UTF-8 bytes in Base64, one line. */
    public static String toPayload(String text) {
        return android.util.Base64.encodeToString(text.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_WRAP);
    }

    /** The error's stack trace as text. */
    public static String getStackTraceString(Throwable error) {
        return android.util.Log.getStackTraceString(error);
    }

    /** text, or "" when it is null. */
    public static String nullToEmpty(String text) {
        return emptyIfNull(text);
    }

    /** text, or "" when it is null. */
    public static String safeString(String text) {
        return emptyIfNull(text);
    }

    /** text, or fallback when text is null or empty. */
    public static String orDefault(String text, String fallback) {
        return text == null || text.isEmpty() ? fallback : text;
    }

    /** text without leading and trailing blanks, or "" when it is null. */
    public static String trimToEmpty(String text) {
        return text == null ? "" : text.trim();
    }

    /** Whether both are null or equal. */
    public static boolean equal(String a, String b) {
        return isEqual(a, b);
    }

    /** text, or "" when it is null. */
    public static String normalize(String text) {
        return emptyIfNull(text);
    }

    /** text, or "" when it is null. */
    public static String sanitize(String text) {
        return emptyIfNull(text);
    }

    public static boolean isNullOrEmpty(String text) {
        return isEmpty(text);
    }

    public static boolean isDifferent(String a, String b) {
        return !isEqual(a, b);
    }

    /** The items' texts joined by the separator. */
    public static String join(java.util.Collection<?> items, String separator) {
        return join(items == null ? new Object[0] : items.toArray(), separator);
    }

    public static String join(Object[] items, String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(items[i]);
        }
        return builder.toString();
    }

    /** The text URL-encoded as UTF-8. */
    public static String urlEncode(String text) {
        return encoding.StringUtils2.urlEncode(text);
    }
}
