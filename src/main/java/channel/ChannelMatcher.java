package channel;

/** Compares a name (share channel, header name, MIME type) with the one asked for, ignoring case. */
public final class ChannelMatcher {
    private ChannelMatcher() {
    }

    /** True when both are null or both are equal ignoring case. */
    public static boolean matches(String value, String expected) {
        return value == null ? expected == null : value.equalsIgnoreCase(expected);
    }
}
