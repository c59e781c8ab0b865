package app.webview.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.velbeno.gifshow.fragment.ProgressFragment;
import com.velbeno.gifshow.webview.KwaiWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import service.ServiceLocator;
import testing.LinkedPages;

@RunWith(RobolectricTestRunner.class)
public class DefaultWebPageHostFactoryTest {

    @Test
    public void pluginGivesAFreshHostPerPageThatKeepsItsStateAndShowsProgress() {
        // -1995910978 is WebPageHostFactory's plugin id (IOCMapperImpl).
        WebPageHostFactory factory = ServiceLocator.get(-1995910978);
        assertTrue(factory.isAvailable());
        WebPageHost host = factory.getHost();
        assertNotSame(host, factory.getHost());

        ActivityController<KwaiWebViewActivity> page = LinkedPages.open("https://shop.example.com/host");
        try {
            host.init(page.get(), LinkedPages.webView(page), null, null);
            host.setExtraParams(Collections.singletonMap("source", "banner"));
            assertEquals("banner", host.getExtraParams().get("source"));

            List<ProgressFragment> finished = new ArrayList<>();
            ProgressFragment progress = host.showProgress(finished::add);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            progress.dismissDialog();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, finished.size());
            assertSame(progress, finished.get(0));
        } finally {
            page.destroy();
        }
    }
}
