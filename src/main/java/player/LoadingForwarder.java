/*
 * Receives loading-state changes from the Wayne player. It relays each one, with the same
 * isLoading flag and LoadingType, to every listener in the core player's loadingListeners.
 */
package player;

import com.kwai.framework.player.core.AbstractPlayer;
import com.kwai.video.wayne.player.listeners.OnPlayerLoadingChangedListener;
import com.kwai.video.wayne.player.main.LoadingType;

import java.util.Iterator;
import java.util.Set;

public final class LoadingForwarder implements OnPlayerLoadingChangedListener {
    public final AbstractPlayer corePlayer;


    @Override
    public final void onChanged(boolean isLoading, LoadingType loadingType) {
        Set<OnPlayerLoadingChangedListener> listeners = corePlayer.loadingListeners.getListeners();
        // A null set means no listener is registered, so the change is dropped.
        if (listeners != null) {
            Iterator<OnPlayerLoadingChangedListener> it = listeners.iterator();
            while (it.hasNext()) {
                it.next().onChanged(isLoading, loadingType);
            }
        }
    }

    public LoadingForwarder(AbstractPlayer abstractPlayer) {
        this.corePlayer = abstractPlayer;
    }
}
