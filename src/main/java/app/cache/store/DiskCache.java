/*
 * Persists values of type V on disk through a DiskLruCache directory under cacheDir. Each value is
 * stored as JSON inside a DiskCacheEntry that also carries an absolute expiry time. Every public
 * operation first calls ensureCacheOpen, which reopens the DiskLruCache when the field is null,
 * either after a failed open in the constructor or after clear. When that reopen fails, the
 * operation logs through reportUnavailable. IOExceptions are logged via reportException rather
 * than thrown, so reads then yield null or false.
 */
package app.cache.store;

import android.text.TextUtils;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import app.share5.Md5Util;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

import app.gson2.GsonRegistry;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import belvefen.BelveFen;
import disklrucache.DiskLruCache;

public final class DiskCache<V> implements CacheStore<V> {
    public final File cacheFile;
    public final String cacheKey;
    public final int cacheVersion;
    /**
     * Null until openCache succeeds and again after clear; operations reach it only after
     * ensureCacheOpen has tried to reopen it.
     */
    public DiskLruCache diskLruCache;
    public final long maxSize;

    public DiskCache(String cacheKey, File cacheDir, long maxSize, int cacheVersion) {
        Intrinsics.checkNotNullParameter(cacheKey, "cacheKey");
        Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
        this.cacheKey = cacheKey;
        this.maxSize = maxSize;
        this.cacheVersion = cacheVersion;
        // TextUtils.isEmpty is true for both null and "", so either kind of cacheKey is rejected
        // before it is used to name the cache directory.
        if (!(!TextUtils.isEmpty(cacheKey))) {
            throw new IllegalArgumentException("PoiDiskLruCache cacheKey can't be null".toString());
        }
        // The directory name is Md5Util.md5Hex of cacheKey, so two DiskCache objects with the same
        // key and cacheDir use one directory.
        this.cacheFile = new File(cacheDir, Md5Util.md5Hex(cacheKey));
        // A failed open here is only logged; diskLruCache stays null and the next operation
        // retries through ensureCacheOpen.
        openCache();
    }

    public final boolean ensureCacheOpen() {
        // When PatchProxy.apply returns anything other than the PatchProxyResult class, that
        // object becomes the result and the body is skipped; the same guard heads each method
        // below.
        Object apply = PatchProxy.apply(null, this, DiskCache.class, "12");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        if (this.diskLruCache == null) {
            return openCache();
        }
        return true;
    }

    /**
     * Logs the exception message, or the fixed text "cache exception" when the message is null.
     */
    public final void reportException(Exception e) {
        if (PatchProxy.applyVoidOneRefs(e, this, DiskCache.class, "10")) {
            return;
        }
        String message = e.getMessage();
        if (message == null) {
            message = "cache exception";
        }
        BelveFen.log(message);
    }

    public final void reportUnavailable() {
        if (PatchProxy.applyVoid(null, this, DiskCache.class, "11")) {
            return;
        }
        BelveFen.log("cache not available");
    }

    @Override // app.cache.store.CacheStore
    public void clear() {
        if (PatchProxy.applyVoid(null, this, DiskCache.class, "8")) {
            return;
        }
        if (!ensureCacheOpen()) {
            reportUnavailable();
            return;
        }
        try {
            DiskLruCache diskLruCache = this.diskLruCache;
            if (diskLruCache == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDiskLruCache");
            }
            // The field is cleared before delete so that, whether delete succeeds or throws, the
            // next call opens a fresh DiskLruCache instead of reusing the deleted one.
            this.diskLruCache = null;
            diskLruCache.delete();
        } catch (IOException e) {
            reportException(e);
        }
    }

    @Override // app.cache.store.CacheStore
    public boolean contains(String key) {
        Object applyOneRefs = PatchProxy.applyOneRefs(key, this, DiskCache.class, "7");
        if (applyOneRefs != PatchProxyResult.class) {
            return ((Boolean) applyOneRefs).booleanValue();
        }
        Intrinsics.checkNotNullParameter(key, "key");
        if (!ensureCacheOpen()) {
            reportUnavailable();
            return false;
        }
        try {
            DiskLruCache diskLruCache = this.diskLruCache;
            if (diskLruCache == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDiskLruCache");
            }
            // Only presence decides: the snapshot is closed unread, so the stored expiry is not
            // looked at here.
            DiskLruCache.Snapshot snapshot = diskLruCache.get(key);
            if (snapshot != null) {
                CloseableKt.closeFinally(snapshot, null);
                return true;
            }
            CloseableKt.closeFinally(snapshot, null);
            return false;
        } catch (IOException e) {
            reportException(e);
            return false;
        }
    }

    @Override // app.cache.store.CacheStore
    public V get(String key, Type type) {
        Object applyTwoRefs = PatchProxy.applyTwoRefs(key, type, this, DiskCache.class, "6");
        if (applyTwoRefs != PatchProxyResult.class) {
            return (V) applyTwoRefs;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");
        if (!ensureCacheOpen()) {
            reportUnavailable();
            return null;
        }
        try {
            DiskLruCache diskLruCache = this.diskLruCache;
            if (diskLruCache == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDiskLruCache");
            }
            DiskLruCache.Snapshot snapshot = diskLruCache.get(key);
            if (snapshot == null) {
                CloseableKt.closeFinally(snapshot, null);
                return null;
            }
            V value = null;
            try {
                // Each entry holds one string at index 0, the DiskCacheEntry JSON; its
                // realEntryJson is then parsed a second time with the caller's type.
                Object parsed = GsonRegistry.gson.fromJson(snapshot.getString(0), DiskCacheEntry.class);
                Intrinsics.checkNotNullExpressionValue(parsed, "Gsons.APP_GSON.fromJson\u2026skCacheEntry::class.java)");
                DiskCacheEntry cacheEntry = (DiskCacheEntry) parsed;
                // An expiry of 0 or less means no limit; otherwise the entry stays readable up to
                // and including that millisecond. Example: stored at 1000 with expireMillis 500
                // gives 1500, so a read at 1500 returns the value and a read at 1501 removes the
                // key and returns null.
                if (cacheEntry.getExpiredDate() <= 0 || cacheEntry.getExpiredDate() >= System.currentTimeMillis()) {
                    value = GsonRegistry.gson.fromJson(cacheEntry.realEntryJson, type);
                } else {
                    // Expired entries are dropped
                    remove(key);
                }
            } catch (Throwable t) {
                CloseableKt.closeFinally(snapshot, t);
                throw t;
            }
            CloseableKt.closeFinally(snapshot, null);
            return value;
        } catch (IOException e) {
            reportException(e);
            return null;
        }
    }

    @Override // app.cache.store.CacheStore
    public long size() {
        Object apply = PatchProxy.apply(null, this, DiskCache.class, "9");
        if (apply != PatchProxyResult.class) {
            return ((Number) apply).longValue();
        }
        // Returns DiskLruCache's byte count when the cache can be opened and 0 otherwise, without
        // calling reportUnavailable.
        if (ensureCacheOpen()) {
            DiskLruCache diskLruCache = this.diskLruCache;
            if (diskLruCache == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDiskLruCache");
            }
            return diskLruCache.size();
        }
        return 0L;
    }

    @Override // app.cache.store.CacheStore
    public void put(String key, V value, Type type) {
        if (PatchProxy.applyVoidThreeRefs(key, value, type, this, DiskCache.class, "1")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");
        putWithExpiry(key, value, type, 0L);
    }

    @Override // app.cache.store.CacheStore
    public void putWithExpiry(String key, V value, Type type, long expireMillis) {
        if (PatchProxy.isSupport(DiskCache.class) && PatchProxy.applyVoidFourRefs(key, value, type, expireMillis, this, DiskCache.class, "2")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");
        if (!ensureCacheOpen()) {
            reportUnavailable();
            return;
        }
        try {
            DiskLruCache diskLruCache = this.diskLruCache;
            if (diskLruCache == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDiskLruCache");
            }
            DiskLruCache.Editor editor = diskLruCache.edit(key);
            Intrinsics.checkNotNullExpressionValue(editor, "mDiskLruCache.edit(key)");
            // written turns true only after set succeeds; if serialization or set throws, the
            // finally block aborts the edit so no partial entry remains, and the exception keeps
            // propagating.
            boolean written = false;
            try {
                String realEntryJson = GsonRegistry.gson.toJson(value, type);
                Intrinsics.checkNotNullExpressionValue(realEntryJson, "entryJson");
                // The expiry is stored as an absolute time: expireMillis 500 at time 1000 stores
                // 1500, and 0 or a negative value stores 0. Mask 4 makes DiskCacheEntry record
                // version 1, not the 0 passed.
                editor.set(0, GsonRegistry.gson.toJson(new DiskCacheEntry(realEntryJson, expireMillis > 0 ? System.currentTimeMillis() + expireMillis : 0L, 0, 4, null), DiskCacheEntry.class));
                written = true;
            } finally {
                if (!written) {
                    editor.abort();
                }
            }
            // Commit runs only after a successful set and replaces any older value for the key.
            editor.commit();
        } catch (IOException e) {
            reportException(e);
        }
    }

    @Override // app.cache.store.CacheStore
    public void remove(String key) {
        if (PatchProxy.applyVoidOneRefs(key, this, DiskCache.class, "5")) {
            return;
        }
        Intrinsics.checkNotNullParameter(key, "key");
        if (!ensureCacheOpen()) {
            reportUnavailable();
            return;
        }
        try {
            DiskLruCache diskLruCache = this.diskLruCache;
            if (diskLruCache == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDiskLruCache");
            }
            diskLruCache.remove(key);
        } catch (IOException e) {
            reportException(e);
        }
    }

    public final boolean openCache() {
        Object apply = PatchProxy.apply(null, this, DiskCache.class, "13");
        if (apply != PatchProxyResult.class) {
            return ((Boolean) apply).booleanValue();
        }
        try {
            // cacheVersion is passed as DiskLruCache's app version, and the 1 fixes one value per
            // entry, which is why reads and writes use index 0; maxSize bounds the directory's
            // total bytes.
            DiskLruCache opened = DiskLruCache.open(this.cacheFile, this.cacheVersion, 1, this.maxSize);
            Intrinsics.checkNotNullExpressionValue(opened, "DiskLruCache.open(mCache…cacheVersion, 1, maxSize)");
            this.diskLruCache = opened;
            return true;
        } catch (IOException e) {
            reportException(e);
            return false;
        }
    }
}
