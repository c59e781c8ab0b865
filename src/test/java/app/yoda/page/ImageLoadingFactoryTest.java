package app.yoda.page;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.kwai.yoda.kernel.YodaException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import loading.LoadingView2;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingFactoryTest {

    @Test
    public void theImageLoadingViewRefusesAMissingFileAndLetsGoOfItsViewOnStop() throws Exception {
        ImageLoadingFactory factory = new ImageLoadingFactory();
        assertArrayEquals(new String[]{"image"}, factory.getSupportedTypes());
        LoadingView2 loading = factory.createLoadingView();
        assertNotNull(loading.createView(RuntimeEnvironment.getApplication()));

        try {
            loading.loadFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "no-such-loading.webp"));
            fail("a missing file must be refused");
        } catch (YodaException expected) {
        }
        loading.stop();
        assertNull(loading.getView());
    }
}
