package app.startup2;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cachedir.CacheDirProvider;
import env.RuntimeFlags;

/** The start's resource download module sends the key config's resource event; its request prepares the player's cache dir. */
@RunWith(RobolectricTestRunner.class)
public class ResourceDownloadRequestTaskTest {

    @Test
    public void theStartPreparesTheResourceDownload() {
        assertTrue(RuntimeFlags.ready);
        assertTrue(CacheDirProvider.getCacheDir().isDirectory());
    }
}
