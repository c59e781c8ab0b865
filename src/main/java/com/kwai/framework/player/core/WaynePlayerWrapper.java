package com.kwai.framework.player.core;

import com.kwai.player.qos.KwaiPlayerResultQos;
import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.wayne.player.main.IWaynePlayer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import logging.AppLogger;
import player.PlayerStateForwarder;
import player.SurfaceForwarder;
import player.SurfaceListener;
import playerqos.ReleaseCallback;

/**
 * The app's hold of one engine player: it follows the engine's state (as the app's state codes),
 * the media player the engine made, and the surface it renders into, and tells its listeners.
 * The engine is told of the forwarders (stateForwarder, surfaceForwarder) where the player is built.
 */
public class WaynePlayerWrapper {

    public final IWaynePlayer waynePlayer;
    public final String tag;
    public volatile int stateCode;
    public volatile IKwaiMediaPlayer mediaPlayer;
    public final Set<KwaiPlayer.OnStateChangedListener> stateListeners = new CopyOnWriteArraySet<>();
    public final Set<SurfaceListener> surfaceListeners = new CopyOnWriteArraySet<>();

    public final PlayerStateForwarder stateForwarder = new PlayerStateForwarder(this);
    public final SurfaceForwarder surfaceForwarder = new SurfaceForwarder(this);

    public WaynePlayerWrapper(IWaynePlayer waynePlayer, String tag) {
        this.waynePlayer = waynePlayer;
        this.tag = tag;
    }

    /** The engine player. */
    public IWaynePlayer getPlayer() {
        return waynePlayer;
    }

    public void log(String message) {
        AppLogger.get().info("WaynePlayerWrapper", tag + " " + message);
    }

    public int getPlayerState() {
        return stateCode;
    }

    /** Prepared once the engine reached prepared and until it stops or fails. */
    public boolean isPrepared() {
        return stateCode >= 2 && stateCode <= 5;
    }

    public IKwaiMediaPlayer getIKwaiMediaPlayer() {
        return mediaPlayer;
    }

    public void setIKwaiMediaPlayer(IKwaiMediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /** Hands the engine's release QoS to the release callback, if one was given. */
    public static class ReleaseAdapter {
        public final ReleaseCallback callback;

        public ReleaseAdapter(ReleaseCallback callback) {
            this.callback = callback;
        }

        public void onRelease(KwaiPlayerResultQos qos) {
            if (callback != null) {
                callback.onRelease(qos);
            }
        }
    }
}
