package service;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static testing.ImBridgeCalls.waitFor;

import com.kuaishou.llcrm.LaunchTest;

import cachedir.CacheDirProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import progress.ProgressService;

/** The callers of plugin ids whose plugins are outside the tree, or whose service is the app's own, run through them. */
@RunWith(RobolectricTestRunner.class)
public class LookedUpPluginsTest {

    @Test
    public void liveResourceDownloadRunsWithoutTheLivePlugin() throws Exception {
        // the start's resource download module sends the key config's event: the player plugin prepares its cache
        waitFor(() -> CacheDirProvider.getCacheDir().isDirectory());
        assertTrue(CacheDirProvider.getCacheDir().isDirectory());
    }

    @Test
    public void playProgressIsRefreshedAtLaunchFinish() throws Exception {
        // the launcher page finishes the launch (unless an earlier page of the process did): slot 40 refreshes the progress
        Robolectric.buildActivity(LaunchTest.launcher()).setup();
        ShadowLooper.idleMainLooper();
        assertNotNull(ServiceLocator.get(ProgressService.class));
    }
}
