package app.hybrid;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import webview.cache.CacheConfigs;

@RunWith(RobolectricTestRunner.class)
public class ResourceRequestTest {

    @Test
    public void onlyASiteThatInterceptsProxiesItsMainPage() {
        Uri page = Uri.parse("https://m.example.com/shop");
        CacheConfigs.SiteConfig site = new CacheConfigs.SiteConfig();
        site.enableInterceptNetProxy = Boolean.TRUE;
        ResourceRequest intercepted = new ResourceRequest(page).withConfig(site);
        intercepted.mainFrame = true;
        ResourceRequest unconfigured = new ResourceRequest(page);
        unconfigured.mainFrame = true;

        assertTrue(intercepted.shouldProxy());
        assertFalse(unconfigured.shouldProxy());
    }
}
