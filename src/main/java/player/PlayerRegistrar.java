/*
 * Runnable that records a media player as a weak reference in the shared RuntimeConfig.players
 * list. It first removes entries whose player has already been collected, so dead references do
 * not pile up between registrations.
 */
package player;

import com.kwai.framework.player.core.RuntimeConfig;
import com.kwai.video.player.IKwaiMediaPlayer;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public final class PlayerRegistrar implements Runnable {
    public final IKwaiMediaPlayer player;


    @Override
    public final void run() {
        IKwaiMediaPlayer player = this.player;
        Iterator<WeakReference<IKwaiMediaPlayer>> it = RuntimeConfig.players.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                // The iterator's remove is used so the list can shrink during the scan.
                it.remove();
            }
        }
        RuntimeConfig.players.add(new WeakReference<IKwaiMediaPlayer>(player));
    }

    public PlayerRegistrar(IKwaiMediaPlayer player) {
        this.player = player;
    }
}
