package app.diskcache;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.NoOpCacheErrorLogger;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.cache.disk.DefaultDiskStorage;
import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.cache.disk.FileCache;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.core.DiskStorageCacheFactory;
import com.facebook.imagepipeline.image.EncodedImage;
import com.facebook.react.modules.diskcache.MetaDiskCache;

import java.io.File;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StagedDiskWriteTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    /** Bytes held in memory, standing in for a pooled buffer. */
    static final class Bytes implements PooledByteBuffer {
        final byte[] data;
        boolean closed;

        Bytes(byte[] data) {
            this.data = data;
        }

        @Override public int size() { return data.length; }
        @Override public byte read(int offset) { return data[offset]; }
        @Override public int read(int offset, byte[] buffer, int bufferOffset, int length) {
            int n = Math.min(length, data.length - offset);
            System.arraycopy(data, offset, buffer, bufferOffset, n);
            return n;
        }
        @Override public long getNativePtr() { return 0; }
        @Override public ByteBuffer getByteBuffer() { return null; }
        @Override public void close() { closed = true; }
        @Override public boolean isClosed() { return closed; }
    }

    private static EncodedImage image(byte[] bytes) {
        return new EncodedImage(CloseableReference.of((PooledByteBuffer) new Bytes(bytes)));
    }

    @Test
    public void stagedEntryIsServedUntilWrittenToDisk() throws Exception {
        File root = dir.newFolder("cache");
        DiskCacheConfig config = DiskCacheConfig.newBuilder(RuntimeEnvironment.getApplication())
                .setBaseDirectoryPathSupplier(() -> root).build();
        FileCache files = DiskStorageCacheFactory.buildDiskStorageCache(
                config, new DefaultDiskStorage(root, 1, NoOpCacheErrorLogger.getInstance()));
        List<Runnable> writes = new ArrayList<>();
        MetaDiskCache cache = new MetaDiskCache(files, writes::add);
        CacheKey key = new SimpleCacheKey("photo");

        cache.put(key, image(new byte[] {1, 2, 3}));
        EncodedImage staged = cache.getStaged(key);
        assertNotNull(staged);
        staged.close();

        writes.get(0).run();
        assertNull(cache.getStaged(key));
        try (InputStream in = files.getResource(key).openStream()) {
            byte[] read = new byte[3];
            assertEquals(3, in.read(read));
            assertArrayEquals(new byte[] {1, 2, 3}, read);
        }
    }
}
