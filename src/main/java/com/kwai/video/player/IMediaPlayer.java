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

    /** Told when playback reached the end. */
    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    /** Told of a playback error; true when handled. */
    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    /** Told how much of the source is buffered, in percent. */
    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer mp, int percent);
    }

    /** Told when a seek finished. */
    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }

    /** Told the video size and sample aspect ratio. */
    interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen);
    }
}
