package comment.editor;

// No-op default implementations for SeekCallback.
public final class SeekHelper {
    /**
     * Both helpers do nothing; the range is not validated.
     */
    public static void updateRange(final SeekCallback seekCallback, int i, int j) {
    }
    public static void reset(final SeekCallback seekCallback) {
    }
}
