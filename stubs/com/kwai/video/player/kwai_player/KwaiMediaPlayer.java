package com.kwai.video.player.kwai_player;

/**
 * Stand-in for the Kwai video player engine (not served by a registry): only the head-tracker
 * listener type that panorama rendering reports through.
 */
public class KwaiMediaPlayer {
    public interface IHeadTrackerListener {
        void onHeadTracker(float pitch, float yaw, float roll);
    }
}
