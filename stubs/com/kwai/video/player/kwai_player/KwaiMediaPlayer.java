// Stand-in for the video engine's media player (the maker's native player SDK), which no registry
// serves: only the head-tracker listener type that the renderers hold.
package com.kwai.video.player.kwai_player;

public class KwaiMediaPlayer {
    /** Receives head-tracking updates of panoramic playback. */
    public interface IHeadTrackerListener {
    }
}
