package service;

import static org.junit.Assert.assertTrue;
import static testing.ImBridgeCalls.waitFor;

import cachedir.CacheDirProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The callers of plugin ids whose plugins are outside the tree, or whose service is the app's own, run through them. */
@RunWith(RobolectricTestRunner.class)
public class LookedUpPluginsTest {

    @Test
    public void liveResourceDownloadRunsWithoutTheLivePlugin() throws Exception {
        // the start's resource download module sends the key config's event: the player plugin prepares its cache
        waitFor(() -> CacheDirProvider.getCacheDir().isDirectory());
        assertTrue(CacheDirProvider.getCacheDir().isDirectory());
    }
}
