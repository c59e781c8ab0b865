/*
 * Describes a player's state as boolean flags plus a tag, where only playing, fullscreen and the
 * tag have setters. Callback2 offers a single onDone notice.
 */
package app.shared;

public interface PlayerState2 {
    boolean isPlaying();

    void setPlaying(boolean playing);

    boolean isMuted();

    boolean isVisible();

    boolean isLocked();

    boolean isPaused();

    void setTag(String tag);

    boolean isFullscreen();

    boolean isLooping();

    boolean isReady();

    boolean isClosed();

    String getTag();

    void setFullscreen(boolean fullscreen);

    interface Callback2 {
        void onDone();
    }
}
