/*
 * Holds one process-wide stats object per token task; each getter returns the same final instance,
 * so callers share it and reset it through its cleanInfo instead of replacing it.
 */
package app.stats;

/** The stats of the three token tasks: clipboard (1), album (2) and token text (3). */
public final class TokenTaskStats {
    public static final ClipboardStats clipboardStats = new ClipboardStats();
    public static final AlbumStats albumStats = new AlbumStats();
    public static final TokenTextStats tokenTextStats = new TokenTextStats();

    private TokenTaskStats() {
    }

    public static ClipboardStats getClipboardStats() {
        return clipboardStats;
    }

    public static AlbumStats getAlbumStats() {
        return albumStats;
    }

    public static TokenTextStats getTokenTextStats() {
        return tokenTextStats;
    }
}
