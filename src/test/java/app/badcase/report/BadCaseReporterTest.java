package app.badcase.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BadCaseReporterTest {

    @Test
    public void samplesPerSceneFromTheSwitchConfigAndReports() {
        RuntimeEnvironment.getApplication().getSharedPreferences("switch_config", Context.MODE_PRIVATE).edit()
                .putString("consume_app_badcase_report_config",
                        "{\"sceneConfigs\":[{\"scene\":\"popup\",\"samplingRate\":1.7},{\"scene\":\"feed\",\"samplingRate\":-0.2},"
                                + "{\"scene\":\"plain\"}]}")
                .commit();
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
