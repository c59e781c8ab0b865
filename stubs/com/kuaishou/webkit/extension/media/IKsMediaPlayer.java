package com.kuaishou.webkit.extension.media;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import java.io.FileDescriptor;

/**
 * Stand-in for the Kuaishou web kernel's media player extension (the kernel SDK is not served by a registry): the
 * player a page's video element plays through, and the listener the kernel hears its state on.
 */
public interface IKsMediaPlayer {
    boolean canSeekBackward();

    boolean canSeekForward();

    int getCurrentPosition();

    int getDuration();

    boolean isPlaying();

    void pause();

    boolean prepareAsync();

    void release();

    void start();

    void seekTo(int msec);

    void setPlaybackRate(double rate);

    void setVolume(double volume);

    void setStateChangedListener(OnStateChangedListener listener);

    void setSurface(Surface surface);

    void updateLiveSrc(String src);

    void abPlay(int start, int end, int count);

    boolean setDataSource(Context context, Uri uri);

    boolean setDataSource(FileDescriptor fd, long offset, long length);

    boolean setDataSource(String url, String cookies, String userAgent, boolean autoPlay);

    /** What the kernel hears from a player. */
    interface OnStateChangedListener {
        void onPrepared();

        void onCompletion();

        void onVideoSizeChanged(int width, int height);

        void onError(int what, int extra);

        void onNetworkError(int code);

        void onNotifyDownloading(boolean downloading);

        void onAbEnded();
    }
}
