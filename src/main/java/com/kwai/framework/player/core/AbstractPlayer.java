package com.kwai.framework.player.core;

import com.kwai.video.player.IMediaPlayer;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Base of the app's photo players: keeps the info and state listeners added to the player and hands
 * each info event and state change of the engine on to them.
 */
public abstract class AbstractPlayer implements KwaiPlayer {

    public volatile int state;

    public final Set<OnStateChangedListener> stateChangedListeners = new CopyOnWriteArraySet<>();

    @Override
    public int getState() {
        return state;
    }

    @Override
    public void addOnStateChangedListener(OnStateChangedListener listener) {
        if (listener != null) {
            stateChangedListeners.add(listener);
        }
    }

    @Override
    public void removeOnStateChangedListener(OnStateChangedListener listener) {
        stateChangedListeners.remove(listener);
    }

    /** Records the new state and tells the state listeners when it differs from the last one. */
    public void notifyStateChanged(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        for (OnStateChangedListener listener : stateChangedListeners) {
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
