package com.kwai.framework.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import com.kwai.framework.plugin.ui.page.PluginInstallerPage;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import feature.FeatureManager;
import k11.EndCallback;
import loadingdialog.DownloadDispatcher2;
import plugin.download.DvaInitTracker;
import pluginprefs.PluginPreferences;

/** The app start runs the plugin framework's start. After a system update, async init drops installed plugins and cached configs, then enables the default base config. */
@RunWith(RobolectricTestRunner.class)
public class PluginAsyncInitTaskTest {
    @Test
    public void theAppStartStartsThePluginFramework() {
        // The app start holds the init lock until its async init is done.
        PluginManager.initLock.lock();
        PluginManager.initLock.unlock();
        assertTrue(DvaInitTracker.isAsyncInitFinished());
        assertEquals(0, PluginManager.INSTANCE.configLoadLatch.getCount());
        assertTrue(FeatureManager.mFeatureSource.getConfig().getFeatureActivities().isEmpty());
        assertTrue(DownloadDispatcher2.sInstallerPage instanceof PluginInstallerPage);
    }

    @Test
    public void systemUpdateResetsConfigsAndTheDefaultConfigIsEnabled() {
        PluginManager.initLock.lock();
        PluginPreferences.PREFERENCES.edit().clear().putString("SystemVersion", "older-system").commit();
        PluginManager manager = PluginManager.INSTANCE;
        manager.settings().setDefaultBaseConfig(new BaseConfig(Arrays.asList(
                new PluginConfig("async_init_a", Collections.emptyList()), new PluginConfig("async_init_b", Collections.emptyList()))));
        manager.settings().setBaseConfig(new BaseConfig(Collections.singletonList(new PluginConfig("async_init_c", Collections.emptyList()))));
        Dva.instance().getPluginInstallManager().install("async_init_old");
        int resets = EndCallback.getConfigResetCount();

        new PluginAsyncInitTask(System.currentTimeMillis()).run();

        assertFalse(Dva.instance().isLoaded("async_init_old"));
        assertTrue(EndCallback.getConfigResetCount() > resets);
        assertEquals(String.valueOf(Build.FINGERPRINT), PluginPreferences.PREFERENCES.getString("SystemVersion", null));
        assertNull(manager.settings().getBaseConfig());
        assertEquals(2, manager.getEnabledConfigs().size());
        assertEquals("async_init_a", manager.getEnabledConfigs().get(0).name);
        assertTrue(DvaInitTracker.isAsyncInitFinished());
        assertFalse(PluginManager.initLock.isLocked());
    }
}
