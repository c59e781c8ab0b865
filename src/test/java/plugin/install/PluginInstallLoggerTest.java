package plugin.install;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.plugin.dva.Dva;

import app.config2.InstallCallback;
import appenv.AppEnv;
import server.ApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An install result reaches the plugin server as a download report of the installed plugin and its source. */
@RunWith(RobolectricTestRunner.class)
public class PluginInstallLoggerTest {

    @Test
    public void installedPluginResultIsReportedAsDownload() throws Exception {
        String plugin = "logger_test_plugin";
        Dva.instance().getPluginInstallManager().loadPlugin(plugin);
        InstallCallback result = new InstallCallback();
        result.pluginName = plugin;
        result.source = "detail";
        result.startTime = System.currentTimeMillis();
        new PluginStatusListener(new PluginInstallManager(AppEnv.getAppContext())).onResult(result);

        String expectedPrefix = plugin + "_";
        String report = null;
        for (int i = 0; i < 100 && report == null; i++) {
            for (String r : ApiServer.get().plugins.downloadReports()) {
                if (r.startsWith(expectedPrefix)) {
                    report = r;
                }
            }
            Thread.sleep(50);
        }
        assertTrue(String.valueOf(report), report != null && report.endsWith(" detail"));
        assertEquals(0, com.kwai.framework.plugin.PluginManager.INSTANCE.getPluginState("never_installed_plugin"));
    }
}
