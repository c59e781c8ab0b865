package com.facebook.react.modules.diskcache;

import com.facebook.cache.common.CacheKey;
import com.facebook.cache.common.WriterCallback;
import com.facebook.cache.disk.FileCache;
import com.facebook.imagepipeline.image.EncodedImage;

import app.diskcache.EvictTask;
import app.diskcache.PutTask;
import app.diskcache.ReferenceCache;
import app.diskcache.RemoveTask;
import app.tracking.TrackedReference;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Disk cache of encoded images with a staging area: a put is visible at once from the staging
 * map and written to the file cache on the write executor.
 */
public class MetaDiskCache {

    public static final Class<?> TAG = MetaDiskCache.class;

    /** The disk-backed store. */
    public final FileCache fileCache;
    /** Entries staged for writing. */
    public final ReferenceCache staging = new ReferenceCache();
    /** Tracked references in use, by hash code, held weakly. */
    public final Map<Integer, WeakReference<TrackedReference>> trackedReferences = new ConcurrentHashMap<>();
    public final Executor writeExecutor;

    public MetaDiskCache(FileCache fileCache, Executor writeExecutor) {
        this.fileCache = fileCache;
        this.writeExecutor = writeExecutor;
    }

    /** Stages a copy of image under key and writes it to disk in the background. */
    public void put(CacheKey key, EncodedImage image) {
        EncodedImage staged = EncodedImage.cloneOrNull(image);
        synchronized (staging) {
            EncodedImage old = staging.entries.put(key, staged);
            EncodedImage.closeSafely(old);
        }
        writeExecutor.execute(new PutTask(this, key, EncodedImage.cloneOrNull(staged)));
    }

    /** A staged copy of the key's image that the caller must close, or null. */
    public EncodedImage getStaged(CacheKey key) {
        return staging.getReference(key);
    }

    /** Drops the key from staging and from disk. */
    public Callable evict(CacheKey key) {
        return new EvictTask(this, key);
    }

    /** Drops the key from disk only. */
    public Callable removeFromDisk(CacheKey key) {
        return new RemoveTask(this, key);
    }

    /** Writes the image's bytes to the file cache. */
    public void writeToDisk(CacheKey key, EncodedImage image) {
        try {
            fileCache.insert(key, new WriterCallback() {
                @Override
                public void write(java.io.OutputStream os) throws IOException {
                    InputStream in = image.getInputStream();
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                    }
                }
            });
        } catch (IOException ex) {
            com.facebook.common.logging.FLog.w(TAG, ex, "Failed to write to disk-cache for key %s", key.getUriString());
        }
    }
}
