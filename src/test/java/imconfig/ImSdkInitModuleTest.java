package imconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.os.Build;

import app.im.config.ConfigHolder;

import com.kwai.imsdk.internal.KwaiIMManagerInternal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The IM SDK is initialised at app start, so an IM manager's init step finds its global config. */
@RunWith(RobolectricTestRunner.class)
public class ImSdkInitModuleTest {

    @Test
    public void imSdkIsConfiguredAtStart() {
        KwaiIMManagerInternal manager = KwaiIMManagerInternal.getInstance("wire_im_init");
        manager.createInitObservable().blockingFirst();

        assertEquals(Build.MODEL, manager.getGlobalConfig().model);
        assertSame(manager.getGlobalConfig(), ConfigHolder.getInstance().config);
        assertNotNull(manager.resourceManager);
    }
}
