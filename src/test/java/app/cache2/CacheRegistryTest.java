package app.cache2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CacheRegistryTest {

    @Test
    public void diskCacheKeepsValuesPerBusinessAsJsonMaps() {
        Cache disk = CacheRegistry.caches.get("disk");
        Map<String, Object> value = new HashMap<>();
        value.put("name", "shop");
        disk.put("feed", "k", value);
        assertEquals("shop", ((Map<?, ?>) disk.get("feed", "k")).get("name"));
        assertNull(disk.get("other", "k"));
        assertNull(disk.get("feed", "missing"));
    }

    @Test
    public void memoryCacheKeepsValuesPerBusiness() {
        Cache memory = CacheRegistry.caches.get("memory");
        memory.put("live", "k", 42);
        assertEquals(42, memory.get("live", "k"));
        assertNull(memory.get("shop", "k"));
    }
}
