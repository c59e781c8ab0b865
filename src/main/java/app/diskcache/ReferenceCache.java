/*
 * Keeps a synchronized map from cache keys to encoded images that are staged around disk writes.
 * getReference hands out clones of valid entries and prunes closed ones. removeAndClose removes an
 * entry without any condition and closes it. removeIfIdentical removes an entry only when it
 * shares the caller's byte buffer. Each of the four methods first lets PatchProxy supply a
 * replacement result.
 */
package app.diskcache;

import com.facebook.common.internal.Preconditions;
import com.facebook.common.logging.FLog;

import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.image.EncodedImage;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.HashMap;
import java.util.Map;

public class ReferenceCache {
    public static final Class<?> TAG = ReferenceCache.class;

    /**
     * Guarded by this object's monitor; every access in this class holds the monitor.
     */
    public Map<CacheKey, EncodedImage> entries = new HashMap<>();

    public final synchronized void logCount() {
        if (PatchProxy.applyVoid(null, this, ReferenceCache.class, "10")) {
            return;
        }
        // Logs the current number of staged entries at verbose level.
        FLog.v(TAG, "Count = %d", entries.size());
    }

    public boolean removeAndClose(CacheKey key) {
        Object result = PatchProxy.applyOneRefs(key, this, ReferenceCache.class, "6");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        Preconditions.checkNotNull(key);
        EncodedImage oldRef;
        // Only the map removal is locked; the removed image is checked and closed outside the
        // lock.
        synchronized (this) {
            oldRef = entries.remove(key);
        }
        if (oldRef == null) {
            return false;
        }
        try {
            // The result is the image's validity just before it is closed: true for a live entry
            // and false for one already closed. A missing key also gives false.
            return oldRef.isValid();
        } finally {
            // The map held this reference, so removing the entry releases it here.
            oldRef.close();
        }
    }

    public synchronized EncodedImage getReference(CacheKey key) {
        Object result = PatchProxy.applyOneRefs(key, this, ReferenceCache.class, "8");
        if (result != PatchProxyResult.class) {
            return (EncodedImage) result;
        }
        Preconditions.checkNotNull(key);
        EncodedImage ref = entries.get(key);
        if (ref != null) {
            // Holds the image's monitor across the validity check and the clone.
            synchronized (ref) {
                if (EncodedImage.isValid(ref)) {
                    // The caller gets a separate reference from cloneOrNull, and the map keeps its
                    // own reference.
                    return EncodedImage.cloneOrNull(ref);
                }

                // A closed image is pruned from the map, and null is returned just as for a
                // missing key.
                entries.remove(key);
                FLog.v(
                    TAG,
                    "Found closed reference %d for key %s (%d)",
                    System.identityHashCode(ref),
                    key.getUriString(),
                    System.identityHashCode(key));
            }
            return null;
        }
        // ref is null here, so a missing key yields null.
        return ref;
    }

    public synchronized boolean removeIfIdentical(CacheKey key, EncodedImage ref) {
        Object result = PatchProxy.applyTwoRefs(key, ref, this, ReferenceCache.class, "7");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        Preconditions.checkNotNull(key);
        Preconditions.checkNotNull(ref);
        // The given image must be valid, or checkArgument throws before the map is read.
        Preconditions.checkArgument(EncodedImage.isValid(ref));

        EncodedImage oldRef = entries.get(key);
        if (oldRef == null) {
            return false;
        }

        // Both buffer references obtained here are closed in the finally block, whatever the
        // outcome.
        com.facebook.common.references.CloseableReference oldResource = oldRef.getByteBufferRef();
        com.facebook.common.references.CloseableReference resource = ref.getByteBufferRef();

        // Only removes the staged entry while it still shares the given entry's buffer.
        try {
            // Identity is judged by the underlying buffer, not by the EncodedImage wrapper. For
            // example, a clone of the staged image shares its buffer and matches.
            if (oldResource == null || resource == null || oldResource.get() != resource.get()) {
                return false;
            }

            entries.remove(key);
        } finally {
            com.facebook.common.references.CloseableReference.closeSafely(resource);
            com.facebook.common.references.CloseableReference.closeSafely(oldResource);
            EncodedImage.closeSafely(oldRef);
        }

        // The count is logged only after a successful removal.
        logCount();
        return true;
    }
}
