/*
 * Adapts player state-change events into the holder's play-state callback.
 */
package player.ui;

import com.kwai.framework.player.core.KwaiPlayer;
import com.kwai.framework.player.ui.impl.KwaiContentFrame;

import playerkit.KitPlayer;

public final class ContentFrameListener implements KwaiPlayer.OnStateChangedListener {
    public final KwaiContentFrame.StateCallbackHolder frame;

    public ContentFrameListener(KwaiContentFrame.StateCallbackHolder holder) {
        this.frame = holder;
    }

    @Override
    public final void onStateChanged(int state) {
        // The new state value is ignored. The callback is read at each event, so it can be swapped
        // or cleared between events, and a null callback drops the event.
        KitPlayer.StateCallback callback = this.frame.stateCallback;
        if (callback != null) {
            callback.onPlayStateChanged();
        }
    }
}
