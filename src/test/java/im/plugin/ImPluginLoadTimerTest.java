package im.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * A failed plugin load is reported once with its loading spans and counters; a load failure alone
 * is reported with its business.
 */
@RunWith(RobolectricTestRunner.class)
public class ImPluginLoadTimerTest {

    private static List<String> reports() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void failedLoadIsReportedOnceWithSpansAndCounters() {
        ImPluginLoadTimer timer = new ImPluginLoadTimer("message", true);
        timer.startLoadingTimer();
        ShadowSystemClock.advanceBy(Duration.ofMillis(120));
        timer.onCancelLoadingDialog();
        timer.onClickRetry();
        ShadowSystemClock.advanceBy(Duration.ofMillis(80));

        timer.reportLoadStage(false);
        timer.reportLoadStage(false);

        List<String> reports = reports();
        assertEquals(1, reports.size());
        String report = reports.get(0);
        assertTrue(report, report.contains("IMPluginLoadStage"));
        assertTrue(report, report.contains("[120, 80]"));
        assertTrue(report, report.contains("\"clickRetry\":1"));
        assertTrue(report, report.contains("\"cancelLoadingDialog\":1"));
        assertTrue(report, report.contains("\"loadSuccess\":0"));

        ImPluginLoadFailedReporter.reportLoadFailed("message", null);
        assertTrue(reports().get(1).contains("IMPluginLoadFailedScene {\"biz\":\"message\"}"));
    }
}
