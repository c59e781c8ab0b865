/*
 * Runnable that replays the core player's current status to its listeners. It reads the state, the
 * prepared flag and the media player once, then sends the state to every state listener. Prepared
 * listeners receive the media player only when the player is prepared and the media player is not
 * null.
 */
package player;

import com.kwai.framework.player.core.AbstractPlayer;
import com.kwai.framework.player.core.KwaiPlayer;
import com.kwai.robust.PatchProxy;
import com.kwai.video.player.IKwaiMediaPlayer;
import com.kwai.video.player.IMediaPlayer;

import java.util.Objects;

public final class PreparedNotifier implements Runnable {
    public final AbstractPlayer corePlayer;

    @Override
    public final void run() {
        AbstractPlayer corePlayer = this.corePlayer;
        Objects.requireNonNull(corePlayer);
        if (!PatchProxy.applyVoid(null, corePlayer, AbstractPlayer.class, "15")) {
            // All three values are read before any listener runs, so every listener sees the same
            // snapshot even if a callback changes the player.
            int playerState = corePlayer.kwaiPlayer.getPlayerState();
            boolean isPrepared = corePlayer.kwaiPlayer.isPrepared();
            IKwaiMediaPlayer iKwaiMediaPlayer = corePlayer.kwaiPlayer.getIKwaiMediaPlayer();
            for (KwaiPlayer.OnStateChangedListener stateListener : corePlayer.stateListeners) {
                stateListener.onStateChanged(playerState);
            }
            if (isPrepared && iKwaiMediaPlayer != null) {
                for (IMediaPlayer.OnPreparedListener onPreparedListener : corePlayer.preparedListeners) {
                    onPreparedListener.onPrepared(iKwaiMediaPlayer);
                }
            }
        }
    }

    public PreparedNotifier(AbstractPlayer abstractPlayer) {
        this.corePlayer = abstractPlayer;
    }
}
