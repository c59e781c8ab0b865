package com.velbeno.gifshow.detail.plc.mix;

import com.kwai.framework.player.core.KwaiPlayer;
import com.kwai.framework.player.helper.PlayerStateHelper;

import app.gson2.GsonRegistry;
import app.metrics2.EventReporter;
import logging.LogParams;
import plc.listeners.PlayStateListener;
import plc.listeners.PlayTimeSetter;
import plc.listeners.PlayerInfoListener;
import plclog.TrackInfo;

/**
 * Logs the playback of a photo's link card: it counts the play time while the player plays (one
 * second a tick), counts the player's info events on the track info, and reports the play once it
 * has lasted the media's duration.
 */
public class PLCLogHelper {

    public final KwaiPlayer player;
    public final TrackInfo trackInfo;
    public final PLCLogHelper$PlayMonitor monitor = new PLCLogHelper$PlayMonitor(this);
    public long mediaDuration;
    public long playDuration;
    public long playStartTime;
    public boolean playEndFired;

    public PLCLogHelper(KwaiPlayer player, PlayerStateHelper stateHelper, TrackInfo trackInfo) {
        this.player = player;
        this.trackInfo = trackInfo;
        if (player != null) {
            player.addOnInfoListener(new PlayerInfoListener(this));
        }
        stateHelper.addListener(new PlayStateListener(monitor));
    }

    public void onPlayStart() {
        if (playStartTime == 0) {
            playStartTime = System.currentTimeMillis();
        }
        monitor.start();
    }

    public void onPlayStop() {
        monitor.stop();
    }

    /** Reports the play (its time span and the track info) as PLC_PLAY_END. */
    public void logPlayEnd() {
        LogParams params = new LogParams();
        new PlayTimeSetter(playStartTime, playStartTime + playDuration).accept(params);
        EventReporter.w("PLC_PLAY_END", GsonRegistry.gson.toJson(params) + " " + GsonRegistry.gson.toJson(trackInfo));
    }
}
