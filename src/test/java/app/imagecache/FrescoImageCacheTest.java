package app.imagecache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrescoImageCacheTest {

    @Test
    public void reportsAndCleansTheImageDiskCache() throws Exception {
        Fresco.getImagePipelineFactory().getMainFileCache()
                .insert(new SimpleCacheKey("img"), out -> out.write(new byte[1000]));
        FrescoImageCache cache = new FrescoImageCache();
        long before = cache.getTotalSize();
        assertTrue(before > 900);
        assertEquals(cache.getTotalSize(), cache.getCleanableSize(true));
        assertTrue(cache.clean(false, true));
        // The pipeline clears its disk caches on its own executor: wait for that to finish.
        for (int i = 0; i < 500 && Fresco.getImagePipelineFactory().getMainFileCache()
                .hasKey(new SimpleCacheKey("img")); i++) {
            Thread.sleep(20);
        }
        assertFalse(Fresco.getImagePipelineFactory().getMainFileCache().hasKey(new SimpleCacheKey("img")));
        assertTrue(cache.getExpiredFiles(true).isEmpty());
    }
}
