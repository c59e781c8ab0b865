package com.kwai.framework.player.helper;

import android.os.Handler;
import android.os.Looper;

import com.kwai.framework.player.core.KwaiPlayer;

import logging.AppLogger;
import playback2.ErrorReporter;
import playback2.InfoListener;
import playback2.LoadingListener;

/**
 * Works out from a player's info events, loading changes and errors whether it is playing, and
 * hands each result to a PlayerStateHelper.
 */
public class PlayerStateReporter {

    public final KwaiPlayer player;
    public final PlayerStateHelper stateHelper;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Set once the first frame was rendered; InfoListener reads it. */
    public boolean firstFrameRendered;
    /** Whether the player is loading now; LoadingListener writes it before it reports. */
    public boolean loading;

    public final InfoListener infoListener = new InfoListener(this);
    public final LoadingListener loadingListener = new LoadingListener(this);

    public PlayerStateReporter(KwaiPlayer player, PlayerStateHelper stateHelper) {
        this.player = player;
        this.stateHelper = stateHelper;
        player.addOnInfoListener(infoListener);
    }

    /** One playing-state result: why (a tag), the event code and whether the player plays. */
    public void report(String reason, int code, boolean playing) {
        AppLogger.get().info("PlayerStateReporter", reason + code + " playing: " + playing);
        stateHelper.setPlaying(playing);
    }

    /** An engine error: reported as not playing on the main thread. */
    public void onError(int errorCode) {
        mainHandler.post(new ErrorReporter(this, errorCode));
    }
}
