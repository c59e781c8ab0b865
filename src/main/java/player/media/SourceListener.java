/*
 * Notified when a MultiSourcePlayer gets a source attached or detached.
 */
package player.media;

public interface SourceListener {
    void onSourceAttached(MultiSourcePlayer player);

    void onSourceDetached(MultiSourcePlayer player);
}
