/*
 * Declares the operations a player wrapper offers: preparing, starting, pausing, seeking and
 * releasing, attaching an output surface, reading size, position, duration and state, and
 * registering IMediaPlayer callbacks. Each listener kind has both a set and a remove method taking
 * the listener, so a caller that registers a listener can detach the same instance later.
 */
package com.kwai.kds.player;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.kwai.video.cache.AwesomeCacheCallback;
import com.kwai.video.player.IMediaPlayer;

import playerqos.ReleaseCallback;

public interface PlayerControl {
    void prepareAsync();

    void start();

    void pause();

    void setAutoPlay(boolean isAutoPlay);

    void setPlayerMute(boolean isMute);

    void setScreenOnWhilePlaying(boolean screenOnWhilePlaying);

    int getVideoHeight();

    int getVideoSarNum();

    int getVideoSarDen();

    int getVideoWidth();

    void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener);

    void setOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener);

    /**
     * Output can be given as a Surface, a SurfaceTexture or a SurfaceHolder.
     */
    void setSurface(Surface surface);

    void setSurfaceTexture(SurfaceTexture st);

    void setDisplay(SurfaceHolder holder);

    long getCurrentPosition();

    int getPlayerState();

    /**
     * Left and right channel volumes are set separately.
     */
    void setVolume(float leftVolume, float rightVolume);

    /**
     * The seek position is a long, and the declared IllegalStateException is unchecked, so callers
     * are not forced to catch it.
     */
    void seekTo(long l) throws IllegalStateException;

    /**
     * Release is asynchronous and takes a ReleaseCallback instead of returning a result.
     */
    void releaseAsync(ReleaseCallback releaseCallback);

    void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener);

    void removeOnCompletionListener(IMediaPlayer.OnCompletionListener listener);

    void setOnErrorListener(IMediaPlayer.OnErrorListener listener);

    void removeOnErrorListener(IMediaPlayer.OnErrorListener listener);

    void setOnInfoListener(IMediaPlayer.OnInfoListener listener);

    void removeOnInfoListener(IMediaPlayer.OnInfoListener listener);

    void setOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener);

    void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener);

    void setLooping(boolean looping);

    void setAwesomeCacheCallback(AwesomeCacheCallback callback);

    String getVodStatJson();

    long getDuration();

    void setVideoScalingMode(int mode);


    void removeOnPreparedListener(IMediaPlayer.OnPreparedListener listener);

    void removeOnBufferingUpdateListener(IMediaPlayer.OnBufferingUpdateListener listener);

    void removeOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener listener);

    void stepFrame();

    void removeOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener);

    void setAudioStreamType(int audioStreamType);
}
