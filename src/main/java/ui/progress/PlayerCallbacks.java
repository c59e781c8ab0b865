/*
 * Notified when playback starts and when it ends.
 */
package ui.progress;

public interface PlayerCallbacks {
    void onPlayEnd();

    void onPlayStart();
}
