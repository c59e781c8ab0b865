/*
 * Contract for a media player. It covers QoS listeners, data source and preparation, rendering,
 * tracks, audio and video switches, named options, and queries of position, size, state and
 * playback statistics. Many setters return an int status whose values are defined by each
 * implementation. Callers program against this interface rather than a concrete player.
 */
package player.api;

import bk.PlayerInfo;

import androidx.annotation.NonNull;

import app.qos.QosEventListener;

public interface MediaPlayerControl {
    void addQosEventListener(@NonNull QosEventListener qosEventListener);

    void removeQosEventListener(@NonNull QosEventListener qosEventListener);

    int getDuration();

    int getAudioSessionId();

    int getBitrate();

    int getBufferedPercent();

    int getCacheSize();

    int getCurrentPosition();

    PlayerInfo getMediaInfo();

    void pauseRender();

    void resetPlayer();

    void seekTo(long position);

    int setAudioEnabled(boolean enabled);

    int setLooping(boolean looping);

    /**
     * Options are addressed by category and name. The option getters below look them up by name
     * alone.
     */
    int setOption(String category, String name, int value);

    int setSpeedRatio(float ratio);

    int setVolumeLeft(float volume);

    void setVideoEnabled(boolean enabled);

    void setWindowSize(int width, int height);

    void startRender();

    int setOptionWithRange(String name, int start, int end);

    void setDataSource(String path);

    void prepareAsync();

    void release();

    boolean isPlaying();

    int setAudioVideoFlags(boolean audio, boolean video);

    void setCodecName(String name);

    int setBufferSize(int size);

    int setRotation(int degrees);

    void setVideoSize(int width, int height);

    int setPitch(float pitch);

    int setStartPosition(int position);

    void setUserAgent(String userAgent);

    int selectTrack(int index);

    int getOptionIndex(String name);

    int getIntOption(String name);

    int getLongOption(String name);

    int getVideoWidth();

    int getVideoHeight();

    int getPlaybackState();

    int getErrorCode();

    int getFps();

    int getDroppedFrames();
}
