package com.kwai.framework.plugin.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonObject;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.sdk.switchconfig.SwitchConfig;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;

import appenv.AppEnv;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import plugintasks.PluginBlacklistTask;

@RunWith(RobolectricTestRunner.class)
public class PluginNewWarmUpWorkTest {

    @Test
    public void warmUpInstallsTheConfiguredPluginsOutsideTheBlacklist() throws Exception {
        Dva.PluginInstallManager installManager = Dva.instance().getPluginInstallManager();
        // The plugin start of the app warms up the configured plugins on a pool thread, outside the blacklist.
        new PluginBlacklistTask(Collections.singletonList("warmUpTestBeta")).run();
        Field configs = Dva.PluginInstallManager.class.getDeclaredField("pluginConfigs");
        configs.setAccessible(true);
        Object previous = configs.get(installManager);
        configs.set(installManager, Arrays.asList(
                new PluginConfig("warmUpTestAlpha", Collections.emptyList()),
                new PluginConfig("warmUpTestBeta", Collections.emptyList())));
        JsonObject switches = new JsonObject();
        switches.addProperty("plugin_warm_up_new", true);
        SwitchConfig.getInstance().consume(switches);
        try {
            WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                    new WorkerParameters.RuntimeExtras(), 0, null, null, null, null, null);
            Object result = new PluginNewWarmUpWork(AppEnv.getAppContext(), params).doWork(null);

            assertEquals(ListenableWorker.Result.success(), result);
            assertTrue(installManager.isInstalled("warmUpTestAlpha"));
            assertFalse(installManager.isInstalled("warmUpTestBeta"));
        } finally {
            switches.addProperty("plugin_warm_up_new", false);
            SwitchConfig.getInstance().consume(switches);
            new PluginBlacklistTask(Collections.emptyList()).run();
            configs.set(installManager, previous);
        }
    }
}
