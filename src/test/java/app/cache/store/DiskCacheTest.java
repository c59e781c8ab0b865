package app.cache.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DiskCacheTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void valuesSurviveReopeningAndGoOnRemoveAndClear() throws Exception {
        File dir = folder.getRoot();
        DiskCache<String> cache = new DiskCache<>("poi", dir, 1024 * 1024, 1);
        cache.put("a", "alpha", String.class);
        cache.put("b", "beta", String.class);
        assertTrue(cache.size() > 0);

        DiskCache<String> reopened = new DiskCache<>("poi", dir, 1024 * 1024, 1);
        assertEquals("alpha", reopened.get("a", String.class));
        assertTrue(reopened.contains("b"));

        reopened.remove("a");
        assertNull(reopened.get("a", String.class));
        assertFalse(reopened.contains("a"));
        reopened.clear();
        assertFalse(reopened.contains("b"));
        assertEquals(0, reopened.size());
    }

    @Test
    public void expiredEntriesReadAsNullAndAreDropped() throws Exception {
        DiskCache<String> cache = new DiskCache<>("poi", folder.getRoot(), 1024 * 1024, 1);
        cache.putWithExpiry("old", "x", String.class, 1);
        cache.putWithExpiry("fresh", "y", String.class, 60_000);
        Thread.sleep(5);
        assertNull(cache.get("old", String.class));
        assertFalse(cache.contains("old"));
        assertEquals("y", cache.get("fresh", String.class));
    }

    @Test(expected = IllegalArgumentException.class)
    public void anEmptyKeyIsRefused() {
        new DiskCache<String>("", folder.getRoot(), 1024, 1);
    }
}
