package app.cache.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MemoryCacheTest {
    @Test
    public void memoryEntriesExpireAndCountOneEach() {
        MemoryCache<String> cache = new MemoryCache<>(2, 1, null, 0, null);
        cache.put("a", "1", String.class);
        cache.putWithExpiry("b", "2", String.class, -1);
        cache.put("c", "3", String.class);
        assertEquals(2, cache.size());
        assertNull(cache.get("a", String.class));
        assertEquals("2", cache.get("b", String.class));
    }
}
