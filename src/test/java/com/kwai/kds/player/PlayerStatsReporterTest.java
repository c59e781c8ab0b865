package com.kwai.kds.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.Base64;

import com.google.protobuf.nano.MessageNano;
import com.kuaishou.protobuf.log.event.custom.nano.VpStatEventProto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayerStatsReporterTest {

    @Test
    public void aPlaybackStatGoesToTheEventLogUnderItsSdkWithTheSessionOfItsStats() throws Exception {
        PlayerStatsEvent event = new PlayerStatsEvent();
        event.sdkName = "KrnPlayer";
        event.action = "click";
        event.path = "home";
        PlayerStatsEvent.StatsDetail.ClickStats stats = new PlayerStatsEvent.StatsDetail.ClickStats();
        stats.statsExtra = new PlayerStatsEvent.StatsDetail.StatsExtra();
        stats.statsExtra.sessionUUID = "session-7";
        event.detail = new PlayerStatsEvent.StatsDetail();
        event.detail.stats = stats;

        PlayerStatsReporter.reportStatEvent(event);

        String prefix = "custom KrnPlayer.vp_stat_event ";
        String line = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
            if (item.msg.startsWith(prefix)) {
                line = item.msg;
            }
        }
        assertNotNull(line);
        VpStatEventProto.VpStatEvent sent = MessageNano.mergeFrom(new VpStatEventProto.VpStatEvent(),
                Base64.decode(line.substring(prefix.length()), Base64.NO_WRAP));
        assertEquals("session-7", sent.sessionId);
        assertEquals("click", sent.elementAction);
        assertEquals("home", sent.urlPackage.page);
    }
}
