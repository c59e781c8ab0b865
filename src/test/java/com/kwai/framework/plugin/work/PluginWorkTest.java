package com.kwai.framework.plugin.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.google.gson.JsonObject;
import com.kwai.framework.plugin.PluginManager;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.sdk.switchconfig.SwitchConfig;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.UUID;
import appenv.AppEnv;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import plugintasks.PluginBlacklistTask;

/** The old warm-up installs every configured plugin, blacklisted ones too; pre-download blacklists the follow plugin. */
@RunWith(RobolectricTestRunner.class)
public class PluginWorkTest {
    private Field configs;
    private Object previous;
    private final Dva.PluginInstallManager installManager = Dva.instance().getPluginInstallManager();

    private static WorkerParameters params() {
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, null, null, null, null, null);
    }

    @Before
    public void setConfigs() throws Exception {
        // The plugin start of the app enables its own configs, then warms them up.
        PluginManager.initLock.lock();
        PluginManager.initLock.unlock();
        Thread.sleep(200);
        configs = Dva.PluginInstallManager.class.getDeclaredField("pluginConfigs");
        configs.setAccessible(true);
        previous = configs.get(installManager);
        configs.set(installManager, Arrays.asList(new PluginConfig("workTestAlpha", Collections.emptyList()),
                new PluginConfig("follow_stagger_plugin", Collections.emptyList())));
    }

    @After
    public void reset() throws Exception {
        JsonObject switches = new JsonObject();
        switches.addProperty("plugin_warm_up", false);
        SwitchConfig.getInstance().consume(switches);
        new PluginBlacklistTask(Collections.emptyList()).run();
        AppEnv.getAppContext().getSharedPreferences("com.kuaishou.social.config.DefaultPreferenceHelper", Context.MODE_PRIVATE)
                .edit().clear().commit();
        configs.set(installManager, previous);
    }

    @Test
    public void preDownloadBlacklistsTheFollowPluginAndTheOldWarmUpStillInstallsIt() throws Exception {
        AppEnv.getAppContext().getSharedPreferences("com.kuaishou.social.config.DefaultPreferenceHelper", Context.MODE_PRIVATE)
                .edit().putString("enableMyfollowSlide", "1").commit();
        Object result = new PreDownloadWork(AppEnv.getAppContext(), params()).doWork(null);
        assertEquals(ListenableWorker.Result.success(), result);
        for (int i = 0; i < 250 && PluginManager.INSTANCE.warmUp(false, true).contains("follow_stagger_plugin"); i++) {
            Thread.sleep(20);
        }
        assertEquals(Collections.singletonList("workTestAlpha"), PluginManager.INSTANCE.warmUp(false, true));

        // Without its switch the warm-up does nothing; with it, it ignores the blacklist.
        new PluginWarmUpWork(AppEnv.getAppContext(), params()).doWork(null);
        assertFalse(installManager.isInstalled("workTestAlpha"));
        JsonObject switches = new JsonObject();
        switches.addProperty("plugin_warm_up", true);
        SwitchConfig.getInstance().consume(switches);
        assertEquals(ListenableWorker.Result.success(), new PluginWarmUpWork(AppEnv.getAppContext(), params()).doWork(null));
        assertTrue(installManager.isInstalled("workTestAlpha"));
        assertTrue(installManager.isInstalled("follow_stagger_plugin"));
    }

    @Test
    public void cleanUpDeletesUnconfiguredPluginsAndOtherVersions() throws Exception {
        File plugins = AppEnv.getAppContext().getDir("plugins", Context.MODE_PRIVATE);
        File gone = new File(plugins, "workTestGone/1");
        File kept = new File(plugins, "workTestAlpha/0");
        File old = new File(plugins, "workTestAlpha/7");
        assertTrue(gone.mkdirs() && kept.mkdirs() && old.mkdirs());
        assertEquals(ListenableWorker.Result.success(), new CleanUpPluginWork(AppEnv.getAppContext(), params()).doWork(null));
        for (int i = 0; i < 250 && (gone.getParentFile().exists() || old.exists()); i++) {
            Thread.sleep(20);
        }
        assertFalse(gone.getParentFile().exists());
        assertFalse(old.exists());
        assertTrue(kept.isDirectory());
    }
}
