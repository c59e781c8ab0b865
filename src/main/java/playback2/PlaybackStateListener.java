/*
 * Translates KwaiPlayer state changes into calls on the buffering helper.
 */
package playback2;

import com.kwai.framework.player.core.KwaiPlayer;
import com.kwai.framework.player.helper.PlayerBufferingHelper;

public final class PlaybackStateListener implements KwaiPlayer.OnStateChangedListener {

    public final PlayerBufferingHelper helper;

    public PlaybackStateListener(PlayerBufferingHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onStateChanged(int state) {
        PlayerBufferingHelper helper = this.helper;
        switch (state) {
            // State 3 calls onPlaying; states 4, 5, 7 and 8 call onStopped; every other state is
            // ignored.
            case 3:
                helper.onPlaying();
                break;
            case 4:
            case 5:
            case 7:
            case 8:
                helper.onStopped();
                break;
            default:
        }
    }
}
