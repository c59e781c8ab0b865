package plc.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kuaishou.android.model.mix.PlcEntryStyleInfo;
import com.kwai.framework.player.core.KwaiPlayer;
import com.kwai.framework.player.helper.PlayerStateHelper;
import com.kwai.video.player.IMediaPlayer;
import com.velbeno.gifshow.detail.plc.mix.PLCLogHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import logging.LogParams;
import logimpl.TrackInfoImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Link-card playback log: play time counts a second a tick while playing, the end is logged once, info events are counted. */
@RunWith(RobolectricTestRunner.class)
public class PlcPlaybackLogTest {

    private static final class Player extends com.kwai.framework.player.core.AbstractPlayer.IdlePlayer {
        final List<IMediaPlayer.OnInfoListener> infoListeners = new ArrayList<>();
        long duration;

        @Override
        public long getDuration() {
            return duration;
        }

        @Override
        public void addOnInfoListener(IMediaPlayer.OnInfoListener listener) {
            infoListeners.add(listener);
        }

        @Override
        public void removeOnInfoListener(IMediaPlayer.OnInfoListener listener) {
            infoListeners.remove(listener);
        }

        @Override
        public int getState() {
            return 0;
        }

        @Override
        public void addOnStateChangedListener(OnStateChangedListener listener) {
        }

        @Override
        public void removeOnStateChangedListener(OnStateChangedListener listener) {
        }
    }

    @Test
    public void playTimeTicksWhilePlayingAndEndsOnce() {
        Player player = new Player();
        player.duration = 2500;
        PlayerStateHelper state = new PlayerStateHelper();
        List<Integer> ends = new ArrayList<>();
        PLCLogHelper helper = new PLCLogHelper(player, state, new TrackInfoImpl()) {
            @Override
            public void logPlayEnd() {
                ends.add(1);
            }
        };

        state.setPlaying(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2000, helper.playDuration);
        assertEquals(2500, helper.mediaDuration);
        assertFalse(helper.playEndFired);

        state.setPlaying(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(2000, helper.playDuration);

        state.setPlaying(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(5000, helper.playDuration);
        assertTrue(helper.playEndFired);
        assertEquals(1, ends.size());
        state.setPlaying(false);
    }

    @Test
    public void infoEventsAreCountedAndNeverClaimed() {
        Player player = new Player();
        TrackInfoImpl track = new TrackInfoImpl();
        new PLCLogHelper(player, new PlayerStateHelper(), track);

        IMediaPlayer.OnInfoListener listener = player.infoListeners.get(0);
        assertFalse(listener.onInfo(player, 10101, 0));
        listener.onInfo(player, 3, 0);
        listener.onInfo(player, 10101, 0);
        assertEquals(2, track.infoEventCount);
    }

    @Test
    public void settersFillTheLogParams() {
        LogParams params = new LogParams();
        new FetchTimeSetter(10, 20).accept(params);
        assertEquals(10, params.startTime);
        assertEquals(20, params.endTime);

        PlcEntryStyleInfo style = new PlcEntryStyleInfo();
        new ReportTrackTimeSetter(style).accept(params);
        assertEquals(0, params.adInfo.reportTrackInfoTime);
        style.mEventTrackData = new PlcEntryStyleInfo.EventTrackData();
        style.mEventTrackData.mAdEventTrackData = new PlcEntryStyleInfo.AdEventTrackData();
        style.mEventTrackData.mAdEventTrackData.mReportTrackInfoTime = 1234;
        new ReportTrackTimeSetter(style).accept(params);
        assertEquals(1234, params.adInfo.reportTrackInfoTime);
    }
}
