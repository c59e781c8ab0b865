/*
 * Static helpers that take a PlayerListener. Both bodies are empty, so the listener is never
 * called.
 */
package comment.editor;

// No-op default implementations for PlayerListener.
public final class ViewStateHelper {
    public static void reset(final PlayerListener playerListener) {
    }
    public static void updateState(final PlayerListener playerListener, int i, int j, boolean k) {
    }
}
