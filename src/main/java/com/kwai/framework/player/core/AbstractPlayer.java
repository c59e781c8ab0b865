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
}
