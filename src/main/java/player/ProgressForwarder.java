/*
 * Relays each video progress update from the Wayne player to every listener in the core player's
 * progressListeners, passing both Long values unchanged.
 */
package player;

import com.kwai.framework.player.core.AbstractPlayer;
import com.kwai.video.wayne.player.listeners.OnProgressChangeListener;

import java.util.Iterator;
import java.util.Set;

public final class ProgressForwarder implements OnProgressChangeListener {
    public final AbstractPlayer corePlayer;


    @Override
    public final void onVideoProgressChanged(Long l, Long l2) {
        Set<OnProgressChangeListener> listeners = corePlayer.progressListeners.getListeners();
        // A null set means no listener is registered, so the update is dropped.
        if (listeners != null) {
            Iterator<OnProgressChangeListener> it = listeners.iterator();
            while (it.hasNext()) {
                it.next().onVideoProgressChanged(l, l2);
            }
        }
    }

    public ProgressForwarder(AbstractPlayer abstractPlayer) {
        this.corePlayer = abstractPlayer;
    }
}
