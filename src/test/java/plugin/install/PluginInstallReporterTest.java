package plugin.install;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.kwai.framework.plugin.ui.page.PluginInstallerPage;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.util.Collections;

import loadingdialog.ProcessorResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** An install page shown for a feature not yet installed, then cancelled, is reported as a first-installation wait. */
@RunWith(RobolectricTestRunner.class)
public class PluginInstallReporterTest {

    @Test
    public void cancelledFirstInstallOfFeatureIsReported() throws Exception {
        JsonObject switches = new JsonObject();
        switches.add("reporter_test_feature", new JsonPrimitive(true));
        SwitchConfig.getInstance().consume(switches);
        PluginInstallReporter reporter = new PluginInstallReporter();
        ProcessorResult plugins = new ProcessorResult(2, Collections.singletonList("reporter_test_feature"));
        PluginInstallerPage page = new PluginInstallerPage();

        reporter.onInstallPageShow(plugins, page);
        waitForLog("custom plugin_page_show ");
        reporter.onLoadingCancelled(40, plugins, page, true, false);
        waitForLog("custom plugin_ui_user_cancel_page ");
        String result = waitForLog("custom feature_user_loading_for_first_installation ");
        assertTrue(result, result.contains("reporter_test_feature"));
    }

    private static String waitForLog(String prefix) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
                if (item.msg.startsWith(prefix)) {
                    return item.msg;
                }
            }
            Thread.sleep(30);
        }
        throw new AssertionError("no log " + prefix);
    }
}
