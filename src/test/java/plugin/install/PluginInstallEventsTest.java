package plugin.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plugin install events: JSON fields of a progress event, a failing report task does not escape, install results sent once. */
@RunWith(RobolectricTestRunner.class)
public class PluginInstallEventsTest {

    @Test
    public void progressEventCarriesUiTypePluginsAndProgress() {
        JsonObject json = new Gson().toJsonTree(new PluginProgressEvent(2, Arrays.asList("a", "b"), 40)).getAsJsonObject();
        assertEquals(1, json.get("ui_type").getAsInt());
        assertEquals(2, json.get("plugin_type").getAsInt());
        assertEquals(40, json.get("progress").getAsInt());
        assertEquals("b", json.get("plugin_names").getAsJsonArray().get(1).getAsString());
        assertEquals(2, new PageShowEvent(1, Arrays.asList("a")).getUiType());
    }

    @Test
    public void safeRunnableSwallowsExceptionsOfTheReport() {
        boolean[] ran = {false};
        new SafeRunnable(() -> {
            ran[0] = true;
            throw new IllegalStateException("report failed");
        }).run();
        assertTrue(ran[0]);
        // the resource error handler reports off the caller's thread without throwing
        new ResourceLoadErrorHandler().onError(new RuntimeException("missing res"));
    }

    @Test
    public void switchToUiDelayCountsFromTheLaterMark() {
        PluginEventTracker tracker = PluginEventTracker.INSTANCE;
        assertEquals(1000L, tracker.getSwitchToUiDelay("never-marked", 1000L, 2000L));
        tracker.getSwitchToUiTimestamps().put("marked", 1500L);
        assertEquals(500L, tracker.getSwitchToUiDelay("marked", 1000L, 2000L));
    }

    private static List<String> results() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
            if (item.msg.contains("plugin_install_result_v2")) {
                messages.add(item.msg);
            }
        }
        return messages;
    }

    /** A started install, once ended, is sent once as a plugin_install_result_v2 record; the first start wins. */
    @Test
    public void endedInstallIsReportedOnceWithItsStartRecord() throws Exception {
        PluginEventTracker tracker = PluginEventTracker.INSTANCE;
        tracker.recordPluginStart("audit_face", true, false, 1);
        tracker.recordPluginStart("audit_face", false, false, 1);
        tracker.removeEvent("audit_face");
        for (int i = 0; i < 200 && results().isEmpty(); i++) {
            Thread.sleep(10);
        }
        tracker.removeEvent("audit_face");
        Thread.sleep(50);

        assertEquals(1, results().size());
        String report = results().get(0);
        assertTrue(report, report.contains("\"pluginName\":\"audit_face\""));
        assertTrue(report, report.contains("\"isDownloaded\":true"));
        assertTrue(report, report.contains("\"isSuccess\":false"));
    }
}
