/*
 * Checks what the app's start leaves behind: the async init is done, the config latch is at zero,
 * there are no feature activities, and a plugin installer page is set. The second test changes the
 * build fingerprint and runs slot 69's init again. That run must drop the installed "post_draft"
 * plugin and the stored base config, and store the new system version. A run with the same
 * fingerprint then keeps a reinstalled plugin. Each run holds `PluginManager.initLock` until it is
 * done, so the test waits on the lock.
 */
package com.kwai.framework.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testing.ImBridgeCalls.waitFor;

import android.os.Build;

import com.kwai.framework.plugin.ui.page.PluginInstallerPage;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.Collections;

import app.init.InitModuleRegistry;
import feature.FeatureManager;
import loadingdialog.DownloadDispatcher2;
import plugin.download.DvaInitTracker;
import pluginprefs.PluginPreferences;

/** The app start runs the plugin framework's start; a later start on an updated system drops installed plugins and cached configs once. */
@RunWith(RobolectricTestRunner.class)
public class PluginAsyncInitTaskTest {

    /**
     * Restores the fingerprint, stores it as the current system version and reinstalls
     * "post_draft". Without this, the next start in this JVM would see an update and drop plugins
     * again.
     */
    @After
    public void tearDown() {
        ShadowBuild.reset();
        PluginManager.INSTANCE.configStore().updateSystemVersion();
        Dva.instance().getPluginInstallManager().install("post_draft");
    }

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
    public void aLaterStartOnAnUpdatedSystemDropsInstalledPluginsAndCachedConfigsOnce() throws Exception {
        // The app start stored its system version and installed the post-work plugin.
        waitFor(() -> !PluginManager.initLock.isLocked());
        assertTrue(Dva.instance().isLoaded("post_draft"));
        PluginSettings settings = PluginManager.INSTANCE.settings();
        settings.setLatestPassedBaseConfig(new BaseConfig(Collections.singletonList(new PluginConfig("post_draft", Collections.emptyList()))));

        // A new fingerprint makes the next start see an updated system.
        ShadowBuild.setFingerprint("later-system");
        InitModuleRegistry.createModule(69).init();
        waitFor(() -> !PluginManager.initLock.isLocked());
        assertFalse(Dva.instance().isLoaded("post_draft"));
        assertNull(settings.getLatestPassedBaseConfig());
        assertEquals("later-system", PluginPreferences.PREFERENCES.getString("SystemVersion", null));

        Dva.instance().getPluginInstallManager().install("post_draft");
        InitModuleRegistry.createModule(69).init();
        waitFor(() -> !PluginManager.initLock.isLocked());
        assertTrue(Dva.instance().isLoaded("post_draft"));
    }
}
