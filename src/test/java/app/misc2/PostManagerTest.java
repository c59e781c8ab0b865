package app.misc2;

import static org.junit.Assert.assertTrue;

import com.velbeno.gifshow.util.AsyncPluginLoadException;
import com.velbeno.gifshow.util.LoadPolicy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A silent install marks the post module installed; with no post service its items are not found. */
@RunWith(RobolectricTestRunner.class)
public class PostManagerTest {

    @Test
    public void silentInstallThenMissingItemFails() throws Exception {
        // the manager keeps the delegate that an earlier install chose, though plugins may have been dropped since
        PostManager.INSTANCE.setLoadDelegate(null);
        PostManager.INSTANCE.getLoadDelegate().install(LoadPolicy.SILENT, null).blockingAwait();
        assertTrue(PostManager.INSTANCE.isInstalled());
        assertTrue(PostManager.INSTANCE.getLoadDelegate() instanceof AsyncPluginManager.LoadedLoadDelegate);

        PostManager.INSTANCE.getLoadDelegate().loadAsync(PostItem.class, LoadPolicy.SILENT, null)
                .test().await().assertError(AsyncPluginLoadException.class);
    }
}
