package webview.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.hybrid.OfflineResponse;
import app.hybrid.ResourceRequest;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A proxied resource is cached unless its request forbids it; without headers it stays fresh the minimum time. */
@RunWith(RobolectricTestRunner.class)
public class ProxyCacheStrategyTest {

    private static ProxyCacheStrategy strategy(String cacheControl) {
        Map<String, String> headers = new HashMap<>();
        if (cacheControl != null) {
            headers.put("Cache-Control", cacheControl);
        }
        String url = "https://m.shop.example/app.js";
        return new ProxyCacheStrategy(new ResourceRequest(Uri.parse(url), headers), url, 1);
    }

    @Test
    public void requestCacheControlDecides() {
        assertFalse(strategy("no-cache").isCacheable(true));
        assertFalse(strategy("max-age=0").isCacheable(true));

        ProxyCacheStrategy plain = strategy(null);
        plain.applyResponse(new OfflineResponse("application/javascript", "utf-8", new ByteArrayInputStream(new byte[0])));
        assertTrue(plain.isCacheable(false));
        assertEquals("proxy", plain.getCacheType());
        assertEquals("application/javascript", plain.getMimeType());
        assertEquals(30L, plain.getFreshnessLifetime());
    }
}
