package com.kwai.video.player;

import com.kwai.video.player.kwai_player.AspectAwesomeCache;

/**
 * Stand-in for the Kwai video engine's media player (not served by a registry): the engine player
 * that prepared and info listeners are told about, with the engine's own extras. The defaults do
 * nothing; the engine player stand-in is kwai_player.KwaiMediaPlayer.
 */
public interface IKwaiMediaPlayer extends IMediaPlayer {

    /** Tells a live player the wall-clock time it plays against; a player that plays no live stream ignores it. */
    default void updateCurrentWallClock(long wallClockMs) {
    }

    default void prepareAsync() {
    }

    default void start() {
    }

    default void pause() {
    }

    default boolean isPlaying() {
        return false;
    }

    /** The media's duration in milliseconds, 0 while it is not known. */
    default long getDuration() {
        return 0L;
    }

    default void setSpeed(float speed) {
    }

    /** Plays from start to end (ms) count times (-1: without end). */
    default void setAbLoop(int start, int end, int count) {
    }

    default void setOnABLoopEndOfCounterListener(OnABLoopEndOfCounterListener listener) {
    }

    default void seekTo(long positionMs) {
    }

    default long getCurrentPosition() {
        return 0L;
    }

    default int getVideoWidth() {
        return 0;
    }

    default int getVideoHeight() {
        return 0;
    }

    default int getVideoSarNum() {
        return 0;
    }

    default int getVideoSarDen() {
        return 0;
    }

    default void setLooping(boolean looping) {
    }

    default void setVolume(float leftVolume, float rightVolume) {
    }

    default void setAudioStreamType(int streamType) {
    }

    default void setScreenOnWhilePlaying(boolean screenOn) {
    }

    default void setVideoScalingMode(int mode) {
    }

    default void setDisplay(android.view.SurfaceHolder holder) {
    }

    default void setSurface(android.view.Surface surface) {
    }

    default void setSurfaceTexture(android.graphics.SurfaceTexture surfaceTexture) {
    }

    default void setOnPreparedListener(OnPreparedListener listener) {
    }

    default void setOnInfoListener(OnInfoListener listener) {
    }

    default void setOnCompletionListener(OnCompletionListener listener) {
    }

    default void setOnErrorListener(OnErrorListener listener) {
    }

    default void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
    }

    default void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
    }

    default void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
    }

    /** How the video carries transparency (0: none). */
    default int getVideoAlphaType() {
        return 0;
    }

    /** The engine's statistics of the current play as JSON. */
    default String getVodStatJson() {
        return null;
    }

    /** Shows the next frame while paused. */
    default void stepFrame() {
    }

    default void setPlayerMute(boolean mute) {
    }

    /** The cache aspect of the player; null when the engine plays without cache. */
    default AspectAwesomeCache getAspectAwesomeCache() {
        return null;
    }

    /** Releases the player off the caller's thread and tells the callback with the play's QoS. */
    default void releaseAsync(playerqos.ReleaseCallback callback) {
    }
}
