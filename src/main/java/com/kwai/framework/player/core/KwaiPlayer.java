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

    /** The engine's media player this player plays through; null while there is none. */
    default com.kwai.video.player.IKwaiMediaPlayer getIKwaiMediaPlayer() {
        return null;
    }

    /** Takes the fields of this player's QoS report; null when nothing records them. */
    default player.log.PlayerQosRecorder getQosRecorder() {
        return null;
    }

    /* The controls below go to the engine's media player; without one there is nothing to control. */

    default void start() {
        if (getIKwaiMediaPlayer() != null) getIKwaiMediaPlayer().start();
    }

    default void pause() {
        if (getIKwaiMediaPlayer() != null) getIKwaiMediaPlayer().pause();
    }

    default boolean isPlaying() {
        return getIKwaiMediaPlayer() != null && getIKwaiMediaPlayer().isPlaying();
    }

    default void seekTo(long positionMs) {
        if (getIKwaiMediaPlayer() != null) getIKwaiMediaPlayer().seekTo(positionMs);
    }

    default void setSpeed(float speed) {
        if (getIKwaiMediaPlayer() != null) getIKwaiMediaPlayer().setSpeed(speed);
    }

    default void setVolume(float left, float right) {
        if (getIKwaiMediaPlayer() != null) getIKwaiMediaPlayer().setVolume(left, right);
    }

    default void setSurface(android.view.Surface surface) {
        if (getIKwaiMediaPlayer() != null) getIKwaiMediaPlayer().setSurface(surface);
    }

    default void setLooping(boolean looping) {
        if (getIKwaiMediaPlayer() != null) getIKwaiMediaPlayer().setLooping(looping);
    }

    default void addOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        if (getIKwaiMediaPlayer() != null) getIKwaiMediaPlayer().setOnPreparedListener(listener);
    }

    default void addOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
        if (getIKwaiMediaPlayer() != null) getIKwaiMediaPlayer().setOnVideoSizeChangedListener(listener);
    }

    default void addOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        if (getIKwaiMediaPlayer() != null) getIKwaiMediaPlayer().setOnCompletionListener(listener);
    }

    default void addOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        if (getIKwaiMediaPlayer() != null) getIKwaiMediaPlayer().setOnErrorListener(listener);
    }

    /** Told of each change of the player's state code. */
    interface OnStateChangedListener {
        void onStateChanged(int state);
    }
}
