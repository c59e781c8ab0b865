package com.kwai.framework.player.core;

import com.kwai.video.player.IMediaPlayer;

/** The app's photo player: the media's duration and its info events. */
public interface KwaiPlayer extends IMediaPlayer {

    /** The media's duration in milliseconds, 0 while it is not known. */
    long getDuration();

    void addOnInfoListener(IMediaPlayer.OnInfoListener listener);

    void removeOnInfoListener(IMediaPlayer.OnInfoListener listener);

    /** The player's state code (3 playing, 4 paused, 5 completed, 7 stopped, 8 released). */
    int getState();

    void addOnStateChangedListener(OnStateChangedListener listener);

    void removeOnStateChangedListener(OnStateChangedListener listener);

    /** Starts preparing the media; the player plays once prepared. */
    void prepareAsync();

    void stop();

    void release();

    /** Releases on a worker; the callback gets the release QoS. */
    void releaseAsync(playerqos.ReleaseCallback callback);

    /** The playback position in milliseconds. */
    long getCurrentPosition();

    /** Whether the first video frame has been rendered. */
    boolean isVideoRenderingStart();

    /** Whether the first audio frame has been rendered. */
    boolean isAudioRenderingStart();

    /** Applies what the player logs about its media. */
    void applyConfig(logpackage.LogPackage config);

    /** Told of each change of the player's state code. */
    interface OnStateChangedListener {
        void onStateChanged(int state);
    }
}
