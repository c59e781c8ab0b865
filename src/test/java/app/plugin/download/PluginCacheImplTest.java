package app.plugin.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.kwai.framework.plugin.repository.persistence.PluginDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.plugin.cache.PluginIncrementCache;
import kotlin.LazyKt;

/** Increment cache rows are kept per plugin and preferred ABI; a second insert replaces the first. */
@RunWith(RobolectricTestRunner.class)
public class PluginCacheImplTest {

    @Test
    public void insertFindReplaceClear() {
        PluginCacheImpl cache = new PluginCacheImpl(LazyKt.lazy(() -> new PluginDatabase(RuntimeEnvironment.getApplication())));
        cache.insert("live", "/data/live_1.apk", 1, "m1", "1.0");
        cache.insert("live", "/data/live_2.apk", 2, "m2", "1.0");
        cache.insert("pay", "/data/pay_1.apk", 1, "p1", "1.0");

        PluginIncrementCache live = cache.findByName("live");
        assertEquals(2, live.version);
        assertEquals(AbiUtils.getPreferredAbi(), live.abi);
        assertEquals(2, cache.findByNames(Arrays.asList("live", "pay", "none")).size());
        assertNull(cache.findByName("none"));

        cache.clearAll();
        assertTrue(cache.listAll().isEmpty());
    }
}
