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
}
