package player.log;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.kwai.player.qos.KwaiPlayerResultQos;
import com.kwai.sdk.switchconfig.SwitchConfig;

import com.kwai.video.cache.AcCallBackInfo;
import com.kwai.video.hodor.logEvent.CdnStatEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** With sampling on, a playback's brief QoS goes out as a stat package carrying the player's fields. */
@RunWith(RobolectricTestRunner.class)
public class PlayerQosLoggerTest {

    @Test
    public void sampledQosIsSentAsStatPackage() throws Exception {
        JsonObject switches = new JsonObject();
        switches.add("VideoQosStatEventSampling", new JsonPrimitive(true));
        switches.add("jsonDetailForQosStatEvent", new JsonPrimitive(false));
        SwitchConfig.getInstance().consume(switches);
        PlayerQosLogger logger = new PlayerQosLogger();
        logger.setResourceId("photo-42");
        logger.setDuration(9000L);
        KwaiPlayerResultQos qos = new KwaiPlayerResultQos();
        qos.videoStatJson = "detailed-qos";
        qos.briefVideoStatJson = "brief-qos";
        logger.reportPlayerQos(qos);

        String sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
                if (item.msg.startsWith("stat ") && item.msg.contains("photo-42")) {
                    sent = item.msg;
                }
            }
            Thread.sleep(50);
        }
        assertTrue(String.valueOf(sent), sent != null && sent.contains("brief-qos") && !sent.contains("detailed-qos"));
    }

    @Test
    public void cdnStatEventCarriesCdnLoadPackageToCallback() {
        stat.TimingRecord[] seen = new stat.TimingRecord[1];
        player.CdnLogCallback callback = new player.CdnLogCallback() {
            @Override
            public void onCdnStat(stat.TimingRecord timingRecord, AcCallBackInfo info) {
                seen[0] = timingRecord;
            }
        };
        CdnStatEvent event = callback.creatCdnStatEvent();
        event.onCdnStatEvent(new AcCallBackInfo());
        assertTrue(seen[0] != null && seen[0].getStatPackage().cdnResourceLoadStatEvent != null);
    }
}
