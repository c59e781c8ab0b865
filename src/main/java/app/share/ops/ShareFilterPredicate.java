package app.share.ops;

/**
 * Matches a share by its channel, method and mode; a null field matches any value (MatchHelper
 * builds one from the method alone).
 */
public final class ShareFilterPredicate {
    public final String channel;
    public final String method;
    public final String mode;

    public ShareFilterPredicate(String channel, String method, String mode) {
        this.channel = channel;
        this.method = method;
        this.mode = mode;
    }

    public boolean matches(String shareChannel, String shareMethod, String shareMode) {
        return MatchHelper.matchesPrefix(channel, shareChannel)
                && MatchHelper.matchesPrefix(method, shareMethod)
                && MatchHelper.matchesPrefix(mode, shareMode);
    }
}
