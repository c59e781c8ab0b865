/*
 * Converts each Wayne PlayerState into an integer state code with StateMapper and passes it to the
 * wrapper's state listeners. The wrapper's stateCode holds the last delivered value. Every change
 * is logged, but listeners are called only when the new code differs, so a repeated state produces
 * no callbacks.
 */
package player;

import playerstate.StateMapper;
import com.kwai.framework.player.core.KwaiPlayer;
import com.kwai.framework.player.core.WaynePlayerWrapper;
import com.kwai.robust.PatchProxy;
import com.kwai.video.wayne.player.listeners.OnPlayerStateChangedListener;
import com.kwai.video.wayne.player.main.PlayerState;

import java.util.Objects;

public final class PlayerStateForwarder implements OnPlayerStateChangedListener {
    public final WaynePlayerWrapper corePlayer;

    @Override
    public final void onStateChanged(PlayerState playerState) {
        WaynePlayerWrapper corePlayer = this.corePlayer;
        Objects.requireNonNull(corePlayer);
        int stateCode = StateMapper.toStateCode(playerState);
        // The patch lookup runs only when PatchProxy supports the wrapper class; otherwise the
        // body always runs.
        if (!PatchProxy.isSupport(WaynePlayerWrapper.class)
                || !PatchProxy.applyVoidOneRefs(stateCode, corePlayer, WaynePlayerWrapper.class, "77")) {
            corePlayer.log("notifyPlayerStateChange " + corePlayer.stateCode + " new " + stateCode);
            if (corePlayer.stateCode != stateCode) {
                corePlayer.stateCode = stateCode;
                for (KwaiPlayer.OnStateChangedListener stateListener : corePlayer.stateListeners) {
                    stateListener.onStateChanged(corePlayer.stateCode);
                }
            }
        }
    }

    public PlayerStateForwarder(WaynePlayerWrapper waynePlayerWrapper) {
        this.corePlayer = waynePlayerWrapper;
    }
}
