/*
 * Playback status flags for buffering, ended, paused, playing and ready, plus reset.
 */
package ui.progress;

public interface PlayerState2 {
    boolean isBuffering();

    boolean isEnded();

    boolean isPaused();

    boolean isPlaying();

    boolean isReady();

    void reset();
}
