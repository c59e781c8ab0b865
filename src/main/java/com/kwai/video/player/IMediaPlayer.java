package com.kwai.video.player;

/** A media player of the video engine, as its listeners see it. */
public interface IMediaPlayer {

    /** Told of the player's info events (what: the event code, extra: its value). */
    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    /** Told once the player has prepared its source and can start. */
    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    /** Told when playback reaches the end of the source. */
    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    /** Told of a playback error (what: the error kind, extra: its detail); true when handled. */
    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    /** Told the video's size (pixels) and its sample aspect ratio. */
    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen);
    }

    /** Told how much of the source (percent) is buffered. */
    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    /** Told when a seek has finished. */
    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    /** Told when an A-B loop has played its count. */
    interface OnABLoopEndOfCounterListener {
        void onABLoopEndOfCounter(IMediaPlayer mp);
    }
}
