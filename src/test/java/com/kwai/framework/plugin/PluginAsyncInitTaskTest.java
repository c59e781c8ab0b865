package com.kwai.framework.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.plugin.ui.page.PluginInstallerPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import feature.FeatureManager;
import loadingdialog.DownloadDispatcher2;
import plugin.download.DvaInitTracker;

/** The app start runs the plugin framework's start. */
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
}
