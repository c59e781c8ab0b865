/*
 * Turns the helper's buffering flag on when the media player reports info code 10003; ResetTask is
 * what turns it back off.
 */
package playback2;

import com.kwai.framework.player.helper.PlayerBufferingHelper;
import com.kwai.video.player.IMediaPlayer;

public final class BufferingListener implements IMediaPlayer.OnInfoListener {

    public final PlayerBufferingHelper helper;

    public BufferingListener(PlayerBufferingHelper helper) {
        this.helper = helper;
    }

    @Override
    public final boolean onInfo(IMediaPlayer player, int what, int extra) {
        PlayerBufferingHelper helper = this.helper;
        // All other codes and the extra value are ignored, and false is returned in every case.
        if (what == 10003) {
            helper.setBuffering(true);
        }
        return false;
    }
}
