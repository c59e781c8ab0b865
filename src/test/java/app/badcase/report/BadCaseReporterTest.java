package app.badcase.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonParser;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.kwai.framework.config.heartbeat.HeartbeatManager;
import com.kwai.framework.model.user.QCurrentUser;
import com.kwai.sdk.switchconfig.SwitchConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import server.ApiServer;
import testing.PreferenceWriteWaiters;

/** The heartbeat's switches give the bad-case sampling rate of each scene; a sampled case is reported. */
@RunWith(RobolectricTestRunner.class)
public class BadCaseReporterTest {

    @After
    public void tearDown() {
        QCurrentUser.me().logout();
    }

    @Test
    public void samplesPerSceneFromTheSwitchConfigAndReports() throws Exception {
        QCurrentUser.me().login("4732", "tester", "token");
        ApiServer.get().heartbeatServer.put("4732", "consume_app_badcase_report_config", JsonParser.parseString(
                "{\"sceneConfigs\":[{\"scene\":\"popup\",\"samplingRate\":1.7},{\"scene\":\"feed\",\"samplingRate\":-0.2},"
                        + "{\"scene\":\"plain\"}]}"));
        HeartbeatManager.getInstance().requestHeartbeat(RequestTiming.DEFAULT);
        for (int i = 0; i < 200 && SwitchConfig.getInstance().getItem("consume_app_badcase_report_config") == null; i++) {
            PreferenceWriteWaiters.wake();
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        BadCaseReporter.SceneReporter reporter = BadCaseReporter.reporter;
        assertEquals(1f, reporter.getSamplingRate("popup"), 0f);
        assertEquals(0f, reporter.getSamplingRate("feed"), 0f);
        assertEquals(0.01f, reporter.getSamplingRate("plain"), 0f);
        assertEquals(0.01f, reporter.getSamplingRate("unknown"), 0f);

        reporter.report("popup", "no anchor", "page=home");
        assertTrue(ShadowLog.getLogsForTag("EventReporter").stream().anyMatch(log ->
                log.msg.contains("CONSUME_APP_BADCASE_INFO") && log.msg.contains("\"scene\":\"popup\"")));
    }
}
