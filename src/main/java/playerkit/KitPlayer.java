package playerkit;

import android.view.Surface;

/** A player as the player kit's views drive it: the surface it draws on and its play and render state. */
public interface KitPlayer {
    void setSurface(Surface surface);

    /** Playing, or about to play (started and not paused by the user). */
    boolean isActive();

    boolean isPlaying();

    boolean isPaused();

    boolean isBuffering();

    /** The first video frame has been rendered. */
    boolean isVideoRenderingStart();

    /** The id of the current playback session, "" before one starts. */
    String getSessionUuid();

    /** Told each time the player's play state changes. */
    interface StateCallback {
        void onPlayStateChanged();
    }
}
