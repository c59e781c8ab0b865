package com.kwai.framework.player.core;

import com.kwai.video.player.IMediaPlayer;

/** The app's photo player: the media's duration and its info events. */
public interface KwaiPlayer extends IMediaPlayer {

    /** The media's duration in milliseconds, 0 while it is not known. */
    long getDuration();

    void addOnInfoListener(IMediaPlayer.OnInfoListener listener);

    void removeOnInfoListener(IMediaPlayer.OnInfoListener listener);
}
