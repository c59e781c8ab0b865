/*
 * Receives pause, start and stop callbacks; PlayerHelper.notifyStart drives onStart.
 */
package app.atlas.player;

public interface PlaybackLifecycleListener {
    void onPause();

    void onStart();

    void onStop();
}
