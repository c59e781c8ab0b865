package app.webview.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.kuaishou.webkit.WebView;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.fragment.ProgressFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import service.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class DefaultWebPageHostFactoryTest {

    public static class HostActivity extends GifshowActivity {
    }

    @Test
    public void pluginGivesAFreshHostPerPageThatKeepsItsStateAndShowsProgress() {
        // -1995910978 is WebPageHostFactory's plugin id (IOCMapperImpl).
        WebPageHostFactory factory = ServiceLocator.get(-1995910978);
        assertTrue(factory.isAvailable());
        WebPageHost host = factory.getHost();
        assertNotSame(host, factory.getHost());

        GifshowActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.init(activity, new WebView(activity), null, null);
        host.setExtraParams(Collections.singletonMap("source", "banner"));
        assertEquals("banner", host.getExtraParams().get("source"));

        List<ProgressFragment> finished = new ArrayList<>();
        ProgressFragment progress = host.showProgress(finished::add);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        progress.dismissDialog();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, finished.size());
        assertSame(progress, finished.get(0));
    }
}
