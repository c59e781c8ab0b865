package com.kwai.framework.player.core;

import com.kwai.video.player.IMediaPlayer;
import com.kwai.video.wayne.player.listeners.OnPlayerLoadingChangedListener;
import com.kwai.video.wayne.player.listeners.OnProgressChangeListener;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import player.ListenerSet;

/**
 * Base of the app's photo players: keeps the info and state listeners added to the player and hands
 * each info event and state change of the engine on to them.
 */
public abstract class AbstractPlayer implements KwaiPlayer {

    public volatile int state;

    public final Set<OnStateChangedListener> stateListeners = new CopyOnWriteArraySet<>();
    public final Set<IMediaPlayer.OnPreparedListener> preparedListeners = new CopyOnWriteArraySet<>();
    public final ListenerSet<OnProgressChangeListener> progressListeners = new ListenerSet<>();
    public final ListenerSet<OnPlayerLoadingChangedListener> loadingListeners = new ListenerSet<>();
    /** The engine player this player plays through, once built. */
    public WaynePlayerWrapper kwaiPlayer;

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void addOnStateChangedListener(OnStateChangedListener listener) {
        if (listener != null) {
            stateListeners.add(listener);
        }
    }

    @Override
    public void removeOnStateChangedListener(OnStateChangedListener listener) {
        stateListeners.remove(listener);
    }

    /** Records the new state and tells the state listeners when it differs from the last one. */
    public void notifyStateChanged(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (OnStateChangedListener listener : stateListeners) {
            listener.onStateChanged(newState);
        }
    }

    /** Copy-on-write, so a listener may remove itself while it is told of an event. */
    public final Set<IMediaPlayer.OnInfoListener> infoListeners = new CopyOnWriteArraySet<>();

    @Override
    public void addOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        if (listener != null) {
            infoListeners.add(listener);
        }
    }

    public void removeOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        infoListeners.remove(listener);
    }

    /** Tells every info listener of one engine event; true when one of them handled it. */
    public boolean notifyInfo(IMediaPlayer mp, int what, int extra) {
        boolean handled = false;
        for (IMediaPlayer.OnInfoListener listener : infoListeners) {
            handled |= listener.onInfo(mp, what, extra);
        }
        return handled;
    }

    /**
     * The player that plays for this one; an idle player (nothing prepared, position 0) until a
     * real one is attached.
     */
    public KwaiPlayer innerPlayer = new IdlePlayer();
    /** Told of the inner player's state changes, as this player's own. */
    public OnStateChangedListener eventListener = this::notifyStateChanged;
    /** Hands the inner player's info events on to this player's info listeners. */
    private final IMediaPlayer.OnInfoListener infoForwarder = this::notifyInfo;

    /** Plays through the given player from now on: its state changes and info events become this player's. */
    public void attachPlayer(KwaiPlayer player) {
        KwaiPlayer old = innerPlayer;
        if (old != null && eventListener != null) {
            old.removeOnStateChangedListener(eventListener);
        }
        if (old != null) {
            old.removeOnInfoListener(infoForwarder);
        }
        innerPlayer = player;
        if (eventListener != null) {
            player.addOnStateChangedListener(eventListener);
        }
        player.addOnInfoListener(infoForwarder);
        for (java.util.function.Consumer<KwaiPlayer> setting : mediaSettings) {
            setting.accept(player);
        }
    }

    /** What was set on this player for its media (listeners, surface, speed, volume, looping), in order: each player attached later gets it too. */
    public final java.util.List<java.util.function.Consumer<KwaiPlayer>> mediaSettings = new java.util.concurrent.CopyOnWriteArrayList<>();

    public void applyMediaSetting(java.util.function.Consumer<KwaiPlayer> setting) {
        mediaSettings.add(setting);
        setting.accept(innerPlayer);
    }

    @Override
    public void addOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        applyMediaSetting(player -> player.addOnPreparedListener(listener));
    }

    @Override
    public void addOnVideoSizeChangedListener(IMediaPlayer.OnVideoSizeChangedListener listener) {
        applyMediaSetting(player -> player.addOnVideoSizeChangedListener(listener));
    }

    @Override
    public void addOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        applyMediaSetting(player -> player.addOnCompletionListener(listener));
    }

    @Override
    public void addOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        applyMediaSetting(player -> player.addOnErrorListener(listener));
    }

    @Override
    public void setSurface(android.view.Surface surface) {
        applyMediaSetting(player -> player.setSurface(surface));
    }

    @Override
    public void setSpeed(float speed) {
        applyMediaSetting(player -> player.setSpeed(speed));
    }

    @Override
    public void setVolume(float left, float right) {
        applyMediaSetting(player -> player.setVolume(left, right));
    }

    @Override
    public void setLooping(boolean looping) {
        applyMediaSetting(player -> player.setLooping(looping));
    }

    public void log(String message) {
        logging.AppLogger.get().info(getClass().getSimpleName(), this + " " + message);
    }

    @Override
    public long getDuration() {
        return innerPlayer.getDuration();
    }

    @Override
    public void prepareAsync() {
        innerPlayer.prepareAsync();
    }

    @Override
    public void stop() {
        innerPlayer.stop();
    }

    @Override
    public void release() {
        innerPlayer.release();
    }

    @Override
    public void releaseAsync(playerqos.ReleaseCallback callback) {
        innerPlayer.releaseAsync(callback);
    }

    @Override
    public long getCurrentPosition() {
        return innerPlayer.getCurrentPosition();
    }

    @Override
    public boolean isVideoRenderingStart() {
        return innerPlayer.isVideoRenderingStart();
    }

    @Override
    public boolean isAudioRenderingStart() {
        return innerPlayer.isAudioRenderingStart();
    }

    @Override
    public void applyConfig(logpackage.LogPackage config) {
        innerPlayer.applyConfig(config);
    }

    @Override
    public com.kwai.video.player.IKwaiMediaPlayer getIKwaiMediaPlayer() {
        return innerPlayer.getIKwaiMediaPlayer();
    }

    @Override
    public player.log.PlayerQosRecorder getQosRecorder() {
        return innerPlayer.getQosRecorder();
    }

    /** The player before a real one is built: nothing loaded, nothing rendered, position 0. */
    public static class IdlePlayer implements KwaiPlayer {
        @Override
        public long getDuration() {
            return 0;
        }

        @Override
        public void addOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        }

        @Override
        public void removeOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        }

        @Override
        public int getState() {
            return 0;
        }

        @Override
        public void addOnStateChangedListener(OnStateChangedListener listener) {
        }

        @Override
        public void removeOnStateChangedListener(OnStateChangedListener listener) {
        }

        @Override
        public void prepareAsync() {
            throw new IllegalStateException("no media to prepare");
        }

        @Override
        public void stop() {
        }

        @Override
        public void release() {
        }

        @Override
        public void releaseAsync(playerqos.ReleaseCallback callback) {
        }

        @Override
        public long getCurrentPosition() {
            return 0;
        }

        @Override
        public boolean isVideoRenderingStart() {
            return false;
        }

        @Override
        public boolean isAudioRenderingStart() {
            return false;
        }

        @Override
        public void applyConfig(logpackage.LogPackage config) {
        }
    }
}
