/*
 * Maps media player info events onto PlayerStateReporter reports, sharing its firstFrameRendered
 * and loading fields with LoadingListener.
 */
package playback2;

import com.kwai.framework.player.helper.PlayerStateReporter;
import com.kwai.video.player.IMediaPlayer;

public final class InfoListener implements IMediaPlayer.OnInfoListener {

    public final PlayerStateReporter helper;

    public InfoListener(PlayerStateReporter helper) {
        this.helper = helper;
    }

    @Override
    public final boolean onInfo(IMediaPlayer player, int what, int extra) {
        final PlayerStateReporter helper = this.helper;

        switch (what) {
            case 3:
            case 10002: {
                // The flag is set before reporting so that later extra-4 events of code 10103 pass
                // the check below.
                helper.firstFrameRendered = true;
                helper.report("", what, true);
                break;
            }
            case 10103:
                // Extras 0, 9, 5, 6 and 7 are reported with a false flag; any other extra is
                // dropped.
                if (extra == 0 || extra == 9) {
                    helper.report("", what, false);
                } else if (extra == 4) {
                    // Extra 4 is reported only after a first frame and while LoadingListener has
                    // not marked the player as loading.
                    if (helper.firstFrameRendered && !helper.loading) {
                        helper.report("", what, true);
                    }
                } else if (extra == 5 || extra == 6 || extra == 7) {
                    helper.report("", what, false);
                }
                break;
            default: {
                // no-op
            }
        }
        return false;
    }
}
