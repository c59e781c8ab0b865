package com.kwai.framework.player.helper;

import android.os.Handler;
import android.os.Looper;

import com.kwai.framework.player.core.KwaiPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import playback2.BufferingListener;
import playback2.PlaybackStateListener;
import playback2.ResetTask;

/**
 * Follows whether a player is buffering: the engine's buffering-start event sets it, and it is
 * cleared once the player plays again (after resetDelayMs) or stops.
 */
public class PlayerBufferingHelper {

    /** Told each time the buffering flag changes. */
    public interface BufferingListenerCallback {
        void onBufferingChanged(boolean buffering);
    }

    public final KwaiPlayer player;
    public final long resetDelayMs;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ResetTask resetTask = new ResetTask(this);
    public final List<BufferingListenerCallback> callbacks = new CopyOnWriteArrayList<>();

    public volatile boolean buffering;

    public PlayerBufferingHelper(KwaiPlayer player, long resetDelayMs) {
        this.player = player;
        this.resetDelayMs = resetDelayMs;
        player.addOnInfoListener(new BufferingListener(this));
        player.addOnStateChangedListener(new PlaybackStateListener(this));
    }

    public void addCallback(BufferingListenerCallback callback) {
        callbacks.add(callback);
    }

    public boolean isBuffering() {
        return buffering;
    }

    public void setBuffering(boolean buffering) {
        if (this.buffering == buffering) {
            return;
        }
        this.buffering = buffering;
        for (BufferingListenerCallback callback : callbacks) {
            callback.onBufferingChanged(buffering);
        }
    }

    /** Playing again: the buffering flag is cleared after resetDelayMs. */
    public void onPlaying() {
        handler.removeCallbacks(resetTask);
        handler.postDelayed(resetTask, resetDelayMs);
    }

    /** Paused, completed, stopped or released: nothing buffers any more. */
    public void onStopped() {
        handler.removeCallbacks(resetTask);
        setBuffering(false);
    }
}
