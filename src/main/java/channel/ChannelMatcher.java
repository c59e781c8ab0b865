package channel;

import java.util.regex.PatternSyntaxException;

/** Matches a share channel name against a channel pattern of the server's config (a regular expression or a plain name). */
public final class ChannelMatcher {

    private ChannelMatcher() {
    }

    public static boolean matches(String channel, String pattern) {
        if (channel == null || pattern == null) {
            return false;
        }
        try {
            return channel.matches(pattern);
        } catch (PatternSyntaxException e) {
            return channel.equals(pattern);
        }
    }
}
