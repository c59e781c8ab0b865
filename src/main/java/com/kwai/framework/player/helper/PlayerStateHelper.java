package com.kwai.framework.player.helper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Follows whether a player is playing and tells its listeners each time that changes. */
public class PlayerStateHelper {

    /** Told when playback starts (true) or stops (false). */
    public interface OnPlayStateChangedListener {
        void onPlayStateChanged(boolean isPlaying);
    }

    private final List<OnPlayStateChangedListener> listeners = new CopyOnWriteArrayList<>();
    private boolean playing;

    public void addListener(OnPlayStateChangedListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnPlayStateChangedListener listener) {
        listeners.remove(listener);
    }

    public boolean isPlaying() {
        return playing;
    }

    /** The player started or stopped; repeated states are not told again. */
    public void setPlaying(boolean playing) {
        if (this.playing == playing) {
            return;
        }
        this.playing = playing;
        for (OnPlayStateChangedListener listener : listeners) {
            listener.onPlayStateChanged(playing);
        }
    }
}
