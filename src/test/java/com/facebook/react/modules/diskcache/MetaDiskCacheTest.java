package com.facebook.react.modules.diskcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.cache.common.WriterCallback;
import com.facebook.cache.disk.FileCache;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.references.CloseableReference;
import com.facebook.imagepipeline.image.EncodedImage;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetaDiskCacheTest {

    private final Map<String, byte[]> disk = new HashMap<>();

    /** A file cache kept in memory: insert stores the written bytes, remove drops them. */
    private FileCache memoryFileCache() {
        return (FileCache) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {FileCache.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("insert")) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        ((WriterCallback) args[1]).write(out);
                        disk.put(((CacheKey) args[0]).getUriString(), out.toByteArray());
                        return (BinaryResource) null;
                    }
                    if (method.getName().equals("remove")) {
                        disk.remove(((CacheKey) args[0]).getUriString());
                    }
                    return null;
                });
    }

    @Test
    public void putIsStagedThenWrittenAndUnstaged() throws Exception {
        List<Runnable> writes = new ArrayList<>();
        MetaDiskCache cache = new MetaDiskCache(memoryFileCache(), writes::add);
        CacheKey key = new SimpleCacheKey("k1");
        byte[] bytes = {1, 2, 3};
        PooledByteBuffer buffer = new PooledByteBuffer() {
            boolean closed;
            public int size() { return bytes.length; }
            public byte read(int offset) { return bytes[offset]; }
            public int read(int offset, byte[] b, int o, int len) { System.arraycopy(bytes, offset, b, o, len); return len; }
            public long getNativePtr() { return 0; }
            public java.nio.ByteBuffer getByteBuffer() { return null; }
            public void close() { closed = true; }
            public boolean isClosed() { return closed; }
        };
        EncodedImage image = new EncodedImage(CloseableReference.of(buffer));

        cache.put(key, image);
        EncodedImage staged = cache.getStaged(key);
        assertTrue(staged != null && staged.getSize() == 3);
        staged.close();
        assertEquals(1, writes.size());

        writes.get(0).run();
        assertEquals(3, disk.get("k1").length);
        assertNull(cache.getStaged(key));

        cache.evict(key).call();
        assertFalse(disk.containsKey("k1"));
    }
}
