/*
 * Waits for SNTP synchronization, then pushes the synced time into the player it was created for;
 * sync failures are ignored.
 */
package app.live2;

import com.kwai.framework.network.sntp.SntpTimeProvider;
import com.kwai.robust.PatchProxy;
import com.kwai.video.player.IKwaiMediaPlayer;

public class TimeSyncListener implements SntpTimeProvider.Listener  {
    public final IKwaiMediaPlayer player;
    @Override
    public void onFailure() {
    }

    @Override
    public void onTimeSynced(long startMillis) {
        if (PatchProxy.isSupport(TimeSyncListener.class) && PatchProxy.applyVoidOneRefs(Long.valueOf(startMillis), this, TimeSyncListener.class, "1")) {
            return;
        }
        // Delegates to updateWallClock, which skips a null player.
        LivePlayerInit.updateWallClock(player, startMillis);
    }

    public TimeSyncListener(IKwaiMediaPlayer player) {
        this.player = player;
    }
}
