package webview.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Per-site web cache config read from the switch config by URL rules. */
@RunWith(RobolectricTestRunner.class)
public class CacheConfigsTest {

    @Test
    public void urlMatchingARuleGetsItsSiteConfigOthersTheDefault() throws Exception {
        for (String name : new String[] {"cachedConfigs", "stableConfigs"}) {
            Field field = CacheConfigs.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        CacheConfigs.Companion.getEnabledCache().clear();
        RuntimeEnvironment.getApplication().getSharedPreferences("switch_config", Context.MODE_PRIVATE).edit()
                .putString("yoda_x_cache_config2", "[{\"enable\":true,\"proxy_timeout\":5,"
                        + "\"rules_url\":{\"m.shop.com\":[{\"path\":\"/deal\"}]},\"code_cache_hy_ids\":[\"hy1\"]}]")
                .commit();

        CacheConfigs.SiteConfig config = CacheConfigs.Companion.getConfigForUrl("https://m.shop.com/deal/1");
        assertEquals(Boolean.TRUE, config.enable);
        assertEquals(Long.valueOf(5), config.proxyTimeout);
        assertFalse(config.isDefaultConfig());
        assertSame(CacheConfigs.defaultConfig, CacheConfigs.Companion.getConfigForUrl("https://m.shop.com/other"));
        assertTrue(CacheConfigs.Companion.isCodeCacheEnabled("hy1"));
        assertFalse(CacheConfigs.Companion.isCodeCacheEnabled("hy2"));
    }
}
