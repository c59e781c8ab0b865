package channel;

import java.util.regex.PatternSyntaxException;

/**
 * Compares a name (share channel, header name, MIME type) with the one asked for, ignoring case; a share
 * channel may also be asked for by a pattern of the server's config (a regular expression).
 */
public final class ChannelMatcher {
    private ChannelMatcher() {
    }

    /** True when both are null, both are equal ignoring case, or the value matches the expected pattern. */
    public static boolean matches(String value, String expected) {
        if (value == null || expected == null) {
            return value == expected;
        }
        if (value.equalsIgnoreCase(expected)) {
            return true;
        }
        try {
            return value.matches(expected);
        } catch (PatternSyntaxException e) {
            return false;
        }
    }
}
