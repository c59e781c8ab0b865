package player2;

/**
 * Playback callback for progress, completion, and loading or error state with the played duration.
 */
public interface PlayerListener {
    void onProgress(int progress);

    void onFinish();

    void onStateChanged(boolean loading, boolean error, long playedDuration);
}
