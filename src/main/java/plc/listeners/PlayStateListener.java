/*
 * Routes player play-state callbacks to the PLCLogHelper reached through the holder's this$0: true
 * calls onPlayStart and false calls onPlayStop.
 */
package plc.listeners;

import com.velbeno.gifshow.detail.plc.mix.PLCLogHelper$PlayMonitor;

/**
 * Forwards play-state changes to the owning PLCLogHelper.
 */
public final class PlayStateListener implements com.kwai.framework.player.helper.PlayerStateHelper.OnPlayStateChangedListener {
    public final PLCLogHelper$PlayMonitor holder;

    public PlayStateListener(PLCLogHelper$PlayMonitor holder) {
        this.holder = holder;
    }

    @Override
    public final void onPlayStateChanged(boolean isPlaying) {
        PLCLogHelper$PlayMonitor holder = this.holder;
        // Every callback triggers one of the two calls, so the same state reported twice calls the
        // same method twice.
        if (isPlaying) {
            holder.this$0.onPlayStart();
        } else {
            holder.this$0.onPlayStop();
        }
    }
}
