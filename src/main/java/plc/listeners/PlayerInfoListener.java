/*
 * Player info listener that bumps infoEventCount on the helper's current track info for one
 * specific info code.
 */
package plc.listeners;

import com.kwai.video.player.IMediaPlayer;
import com.velbeno.gifshow.detail.plc.mix.PLCLogHelper;

import logimpl.TrackInfoImpl;
import plclog.TrackInfo;

public final class PlayerInfoListener implements IMediaPlayer.OnInfoListener {
    public final PLCLogHelper logHelper;

    public PlayerInfoListener(PLCLogHelper logHelper) {
        this.logHelper = logHelper;
    }

    @Override
    public final boolean onInfo(IMediaPlayer mp, int what, int extra) {
        PLCLogHelper logHelper = this.logHelper;
        // Counts info event 10101 on the current track info
        if (what == 10101) {
            TrackInfo trackInfo = logHelper.trackInfo;
            // The count is kept only when trackInfo is a TrackInfoImpl. A null or other TrackInfo
            // is left alone, since instanceof already fails on null.
            if (trackInfo != null && trackInfo instanceof TrackInfoImpl) {
                ((TrackInfoImpl) trackInfo).infoEventCount++;
            }
        }
        return false;
    }
}
