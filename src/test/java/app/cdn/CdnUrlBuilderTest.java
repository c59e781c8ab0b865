package app.cdn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.velbeno.gifshow.widget.cdn.DesignCDNDataTrack;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CdnUrlBuilderTest {

    /** The host side: maps paths onto a CDN host and collects the errors reported. */
    static class Host implements CdnDelegate {
        final List<Exception> errors = new ArrayList<>();
        boolean dark;

        @Override
        public boolean isEnabled() {
            return dark;
        }

        @Override
        public String mapUrl(String url) {
            return "https://cdn.test/" + url;
        }

        @Override
        public void post(Runnable runnable) {
            runnable.run();
        }

        @Override
        public PreloadConfig[] getConfigs() {
            return new PreloadConfig[0];
        }

        @Override
        public void reportTrackData(DesignCDNDataTrack data) {
        }

        @Override
        public void handleException(Exception e) {
            errors.add(e);
        }
    }

    @After
    public void noHost() {
        CdnRegistry.delegate = null;
    }

    @Test
    public void fallsBackToTheBuiltInPathsWhenNoConfigHasTheToken() {
        Context context = RuntimeEnvironment.getApplication();
        Host host = new Host();
        CdnRegistry.delegate = host;
        assertEquals("https://cdn.test/kos/nlav11289/kidcdn/1/shop_cart.webp",
                CdnUrlBuilder.composeUrlWithFallback(context, "icon", "shop_cart", 1));
        assertTrue(!host.errors.isEmpty());

        // Mode 2 asks for the dark variant; mode 0 follows the host's dark setting.
        assertEquals("https://cdn.test/kos/nlav11289/kidcdn/motion/1/a_lottie_b_dark.json",
                CdnUrlBuilder.composeUrlWithFallback(context, "motion", "a_lottie_b", 2));
        host.dark = true;
        assertEquals("https://cdn.test/kos/nlav11289/kidcdn/motion/1/a_gif_b_dark.gif",
                CdnUrlBuilder.composeUrlWithFallback(context, "motion", "a_gif_b", 0));

        // The hash URL has no fallback.
        assertNull(CdnUrlBuilder.composeHashUrl(context, "icon", "shop_cart", 1));
    }

    @Test
    public void preloadReportsResourcesThatAreNotInPlace() throws Exception {
        Host host = new Host();
        CdnRegistry.delegate = host;
        java.io.File present = java.io.File.createTempFile("icon", ".zip");
        new CdnPreloadTask(List.of(present.getPath()), "icon").run();
        assertTrue(host.errors.isEmpty());
        new CdnPreloadTask(List.of(present.getPath() + ".missing"), "icon").run();
        assertEquals(1, host.errors.size());
    }

    @Test(expected = IllegalArgumentException.class)
    public void unknownResourceTypesHaveNoFallback() {
        CdnUrlBuilder.composeUrlWithFallback(RuntimeEnvironment.getApplication(), "font", "shop_cart", 1);
    }
}
